/*
 * Shows a reward dialog for a given price and passes that price to listener when the dialog's
 * callback fires, choosing the dialog by awardType's ordinal. A single NetworkRetryHandler is made
 * on first use from the passed activity and reused by later calls. The handler gets the dialog,
 * the activity's fragment manager, a tag and the callback. buildRewardPicker fills a
 * WeightedPicker with amount ranges and returns the entry it selects.
 */
package app.phrase.ui.page

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.analytics.gate.WeightedPicker
import app.data.callback.AwardCallback
import app.data.callback.AbstractCallbackBase as BaseHelper
import app.gift.bigdialog.AwardSuccessDialogFragment
import app.gift.bigdialog.NetworkRetryHandler
import app.gift.bigdialog.PhraseWrongTipsDialog
import com.mc.cpyr.lib_common.dialog.GameAwardType
import java.lang.ref.WeakReference

class AwardDialogHelper : BaseHelper() {

    interface AwardSelectListener : AwardCallback{
        fun onAwardSelected(amount: Float)
    }

    var listener: AwardSelectListener? = null

    /**
     * Read on every showAwardDialog call. Only ordinals 1 and 2 show a dialog; any other type
     * shows nothing, and listener is not called.
     */
    var awardType: GameAwardType = GameAwardType.GOLD

    private var dialogManager: NetworkRetryHandler? = null


    fun showAwardDialog(price: Float, activity: FragmentActivity) {
        val weakReference = WeakReference(activity)
        weakReference.get()?.let { activity ->
            if (dialogManager == null) {
                dialogManager = NetworkRetryHandler(activity)
            }
            // 按奖励类型的序号选择弹窗
            when (awardType.ordinal) {
                1 -> {
                    dialogManager?.let {
                        // Gets an empty arguments Bundle, so the price is not given to this dialog
                        // and only reaches listener.
                        val dialog = PhraseWrongTipsDialog()
                        dialog.arguments = Bundle()
                        it.showDialog(
                            dialog, activity.supportFragmentManager,
                            o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(
                                byteArrayOf(), 127
                            )
                        ) {
                            // Both branches report the same price, so the listener cannot tell
                            // which dialog ran.
                            listener?.onAwardSelected(price)
                        }
                    }
                }

                2 -> {
                    dialogManager?.let {
                        it.showDialog(
                            AwardSuccessDialogFragment.newInstance(price),
                            activity.supportFragmentManager,
                            oO00o0.oOO0OO00.oO0oOO0O.oooooooo(
                                byteArrayOf(), 27
                            )
                        ) {
                            listener?.onAwardSelected(price)
                        }
                    }
                }

                else -> Unit
            }
        }
    }

    /**
     * Returns the selected entry, which wraps an IntRange rather than a single amount.
     */
    fun buildRewardPicker(): WeightedPicker.Entry<IntRange> {
        return WeightedPicker<IntRange>().run {
            addEntry(WeightedPicker.Entry(IntRange(20, 50)), 80)//权重80发20-50
            addEntry(WeightedPicker.Entry(IntRange(30, 70)), 20)//权重20发30-70

            addEntry(WeightedPicker.Entry(IntRange(150, 200)), 25)//权重25发150-200
            selectEntry()
        }
    }
}
