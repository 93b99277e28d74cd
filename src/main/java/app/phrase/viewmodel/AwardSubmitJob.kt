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
    if (viewModel.stateModel.remote().syncRemote(binding.getWord(), phrase.getLabel())) {
        val matchFlag: Boolean = binding.getWord() == phrase.getLabel()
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
            viewModel.stateModel.store().saveVersion(r.version)
            viewModel.stateModel.store().saveCell(r.cell)
            viewModel.stateLiveData.value = r
        }
        if (!matchFlag) {
            HookDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 24))
        }
        val helper: AwardDialogHelper = viewModel.appComponentLazy.value as AwardDialogHelper
        var minVal = 0
        val act_val: FragmentActivity = activity
        viewModel.stateLiveData.value?.let { r1 ->
            (r1.version.major - r1.version.minor).also { p7 ->
                minVal = p7
            }
        }
        var amounts = 0.0f
        if (matchFlag) {
            if (minVal <= 0) {
                amounts = 0.0f
            } else {
                val pc: IdleProgress = IdleProgress.holder.ensureModel()
                amounts = IdleProgress.computeAmount(pc, false, 1)
            }
        }
        if (matchFlag) {
            helper.setAwardType(GameAwardType.GOLD)
        } else {
            helper.setAwardType(GameAwardType.GIFTBAG)
        }
        val l: AwardDialogHelper.AwardEventListener? = helper.getListener()
        if (l != null) {
            l.onAwardGranted(amounts, minVal, helper.getAwardType())
        }
        helper.showAwardDialog(amounts, act_val)
    } else {
        val templateStringFour: String = StringDecoder.decode(byteArrayOf(), 0)
        viewModel.showToast(templateStringFour)
    }
    viewModel.isLoaded = false
}
