/*
 * After a successful remote sync of the item's word against the tag's label, updates counters on
 * the current state snapshot and saves them to the cache, then sets up and shows an award dialog.
 * A match (word equals label) also bumps the patch, build and cell column counters, selects a GOLD
 * award and may compute a nonzero amount; a mismatch logs an event and selects GIFTBAG with amount
 * 0. A failed sync only shows a toast. Both branches end by clearing viewModel.isLoaded.
 */
package app.phrase.viewmodel

import androidx.fragment.app.FragmentActivity
import app.analytics.gate.HookDispatcher
import app.data.callback.key.IdleProgress
import app.phrase.model.PhraseItem
import app.phrase.model.Tag
import app.phrase.ui.page.AwardDialogHelper
import com.mc.cpyr.lib_common.dialog.GameAwardType
import support.text.StringDecoder

internal suspend fun AwardSubmitJob(viewModel: PhraseViewModel, binding: PhraseItem, phrase: Tag, activity: FragmentActivity) {
    // The `== true` check sends a null sync result to the toast branch, the same as false; a null
    // word is sent as an empty string.
    if (viewModel.getStateModel().database.syncRemote(binding.word.orEmpty(), phrase.label) == true) {
        val matchFlag: Boolean = binding.word == phrase.label
        // Bump the counters, persist them and publish the updated state
        viewModel.stateLiveData.value?.let { r ->
            (r.version.minor + 1).also { p1 ->
                r.version.minor = p1
            }
            if (matchFlag) {
                (r.version.patch + 1).also { p2 ->
                    r.version.patch = p2
                }
                (r.version.build + 1).also { p3 ->
                    r.version.build = p3
                }
            }
            (r.cell.row + 1).also { p4 ->
                r.cell.row = p4
            }
            if (matchFlag) {
                (r.cell.column + 1).also { p6 ->
                    r.cell.column = p6
                }
            }
            // Version and cell are saved before the snapshot is set back on the LiveData. The
            // snapshot was changed in place, and setting it again is what notifies observers.
            viewModel.getStateModel().cache.saveSession(r.version)
            viewModel.getStateModel().cache.saveConfig(r.cell)
            viewModel.stateLiveData.value = r
        }
        if (!matchFlag) {
            HookDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 24))
        }
        val helper: AwardDialogHelper = viewModel.appComponentLazy.value as AwardDialogHelper
        var minVal = 0
        val act_val: FragmentActivity = activity
        // The value is read after the increment above. For example, major 10 and minor now 3 give
        // 7; with no snapshot it stays 0.
        viewModel.stateLiveData.value?.let { r1 ->
            (r1.version.major - r1.version.minor).also { p7 ->
                minVal = p7
            }
        }
        var amounts = 0.0f
        // Only a match with a positive remaining count asks IdleProgress for an amount; every
        // other case passes 0.0f on.
        if (matchFlag) {
            if (minVal <= 0) {
                amounts = 0.0f
            } else {
                val pc: IdleProgress = IdleProgress.ensureModel()
                amounts = pc.computeAmount(false)
            }
        }
        if (matchFlag) {
            helper.awardType = GameAwardType.GOLD
        } else {
            helper.awardType = GameAwardType.GIFTBAG
        }
        // The listener receives the amount, remaining count and award type before the dialog is
        // shown.
        val l: AwardDialogHelper.AwardSelectListener? = helper.listener
        if (l != null) {
            l.onAwardGranted(amounts, minVal, helper.awardType)
        }
        helper.showAwardDialog(amounts, act_val)
    } else {
        val templateStringFour: String = StringDecoder.decode(byteArrayOf(), 0)
        viewModel.showToast(templateStringFour)
    }
    // Reached on both the success and failure paths.
    viewModel.isLoaded = false
}
