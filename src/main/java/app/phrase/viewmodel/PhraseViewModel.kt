/*
 * Holds the phrase screen's LiveData and handles award dialog callbacks. On a selection with a
 * positive award it first posts a mode. If isSelected is set, it then relaunches the AdRegistry
 * coroutine and increments counterLiveData, which CounterObserver watches to decide when to show
 * ads. Construction launches DialogMoneyTaskBinding and AdRegistry coroutines. The repository and
 * the AwardDialogHelper are both created lazily, on first access.
 */
package app.phrase.viewmodel

import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import app.core.di.AppComponentHolder
import app.game.module.common.viewmodel.ViewModelBase
import app.phrase.model.PhraseItem
import app.phrase.model.PhraseRecord
import app.phrase.model.Snapshot
import app.phrase.model.Tag
import app.phrase.ui.page.AwardDialogHelper
import app.phrase.ui.page.PhraseRepository
import app.strings.build.impl.DecodedAppender
import app.crypto.codec.XorBase64Decoder
import com.mc.cpyr.lib_common.dialog.GameAwardType
import kotlinx.coroutines.delay
import oO00o0.oOO0OO00.oO0oOO0O

class PhraseViewModel : ViewModelBase(), AwardDialogHelper.AwardSelectListener {
    /**
     * Volatile so that a write from another thread is visible to the coroutine in onAwardSelected,
     * which reads this flag twice.
     */
    @Volatile
    var isSelected = false
    var isLoaded: Boolean = false

    val modelLazy = lazy(PhraseStateInitializer)
    val phrasesLiveData = MutableLiveData<PhraseRecord>()
    val stateLiveData = MutableLiveData<Snapshot>()
    val previewLiveData = MutableLiveData<PhraseItem>()
    val modeLiveData = MutableLiveData<Int>()
    /**
     * Starts at DEFAULT_VALUE (0), which CounterObserver skips, so the first ad comes when the
     * count reaches 4.
     */
    val counterLiveData = MutableLiveData(DEFAULT_VALUE)

    companion object {
        const val DEFAULT_VALUE = 0

        init {
            oO0oOO0O.oooooooo(byteArrayOf(), 210)
        }
    }

    val appComponentLazy = lazy {
        // Sets this view model as the helper's listener, so award callbacks arrive in
        // onAwardSelected and onAwardGranted.
        AwardDialogHelper().apply { listener = this@PhraseViewModel }
    }

    init {
        launch(block = DialogMoneyTaskBinding(this, null))
        launch(block = AdRegistry(this, null))
    }

    private object PhraseStateInitializer : () -> PhraseRepository {
        override fun invoke(): PhraseRepository {
            return PhraseRepository()
        }
    }

    override fun onAwardSelected(award: Float) {
        Log.i(
            oO0oOO0O.oooooooo(byteArrayOf(), 57),
            oO0oOO0O.oooooooo(
                byteArrayOf(),
                168
            ) + isSelected + XorBase64Decoder.decode(
                byteArrayOf(),
                226
            ) + award
        )
        launch {
            if (award > 0) {
                // Mode is 1 when selected and 2 otherwise. The 300 ms pause happens only for
                // positive awards.
                modeLiveData.value = if (isSelected) 1 else 2
                delay(300)
            }
            // Read again after the delay, so a change made during the pause takes effect here.
            if (isSelected) {
                this@PhraseViewModel.launch(block = AdRegistry(this@PhraseViewModel, null))
                // A null counter counts as 0. For example, 3 becomes 4, which triggers
                // CounterObserver's ad.
                counterLiveData.value = ((counterLiveData.value ?: 0) + 1)
            }
        }
    }

    override fun onAwardGranted(award: Float, coin: Int, type: GameAwardType) {
        val tag = oO0oOO0O.oooooooo(byteArrayOf(), 56)
        val builder = StringBuilder()
        builder.append(oO0oOO0O.oooooooo(byteArrayOf(), 152))
        builder.append(award)
        DecodedAppender.appendDecoded(byteArrayOf(), 36, builder, coin)
        Log.i(
            tag,
            builder.append(XorBase64Decoder.decode(byteArrayOf(), 248)).append(type).toString()
        )
    }

    fun showToast(msg: String) {
        Toast.makeText(
            AppComponentHolder.baseAppComponent.context,
            msg,
            Toast.LENGTH_SHORT
        ).show()
    }

    // The tag whose label equals the record's text
    fun findMatchingItem(): Tag? {
        val entity = phrasesLiveData.value
        if (entity == null) {
            Log.i(
                XorBase64Decoder.decode(byteArrayOf(), 5),
                oO0oOO0O.oooooooo(byteArrayOf(), 14)
            )
            return null
        }
        // Returns the first matching tag in list order, or null when no label equals the text.
        return entity.tags.firstOrNull { it.label == entity.text }
    }

    fun getStateModel(): PhraseRepository {
        return modelLazy.value
    }
}
