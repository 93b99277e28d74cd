/*
 * Runs one lottery draw when invoked. With the network flag off it shows an error toast, and with
 * no draws left it shows a warning toast. Otherwise it maps the picker's current weight to a
 * LotteryType and spins the wheel. lotteryView.scale holds the wheel's resting angle between
 * calls, so each spin starts where the last one stopped.
 */
package lottery.listener

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.update.work.NetworkUpdateScheduler
import com.app.module.lottery.R
import app.core.di.AppComponentHolder
import app.crypto.codec.XorBase64Decoder
import com.mc.cpyr.module_lottery.mvvm.view.LotteryType
import com.mc.cpyr.module_lottery.mvvm.view.widgets.LotteryView
import es.dmoral.toasty.Toasty
import es.dmoral.toasty.R as ToastyR

class LotteryRefreshAction(private val lotteryView: LotteryView) : (Unit) -> Unit {
    override fun invoke(clickModel: Unit) {
        if (NetworkUpdateScheduler.enabled) {
            val lotteryNumber: Int = lotteryView.mLotteryNum
            if (lotteryNumber > 0) {
                // An INVISIBLE root becomes GONE and stops taking layout space; a VISIBLE root is
                // left as it is.
                if (lotteryView.mBinding.root.visibility != View.VISIBLE) {
                    lotteryView.mBinding.root.visibility = View.GONE
                }
                val weight = lotteryView.randomPicker.current().weight
                // The first type whose weight equals the drawn weight wins; if none matches, GOLD
                // is used.
                val gold: LotteryType? = LotteryType.values().firstOrNull { it.weight == weight }
                val type: LotteryType = gold ?: LotteryType.GOLD

                // Spin from the current angle to the target angle of the drawn type
                when (type.ordinal) {
                    0 -> {
                        lotteryView.playLotteryAnimation(type, lotteryView.scale, 1710f)
                        lotteryView.scale = 270f
                    }

                    1 -> {
                        lotteryView.playLotteryAnimation(type, lotteryView.scale, 1755f)
                        lotteryView.scale = 315f
                    }

                    2 -> {
                        lotteryView.playLotteryAnimation(type, lotteryView.scale, 1620f)
                        lotteryView.scale = 180f
                    }

                    else -> {}
                }
            } else {
                // This toast appears when mLotteryNum is zero or negative and uses the application
                // context.
                AppComponentHolder.baseAppComponent.application.apply {
                    Toasty.custom(
                        this,
                        XorBase64Decoder.decode(byteArrayOf(),180),
                        AppCompatResources.getDrawable(this, ToastyR.drawable.ic_error_outline_white_24dp),
                        ContextCompat.getColor(this, ToastyR.color.warningColor),
                        ContextCompat.getColor(this, ToastyR.color.defaultTextColor), 0,
                        true,
                        true
                    ).show()
                }
            }
        } else {
            // With the network flag off, the error toast shows the network_cnn_err string.
            AppComponentHolder.baseAppComponent.application.apply {
                Toasty.custom(
                    this,
                    getString(R.string.network_cnn_err),
                    AppCompatResources.getDrawable(this, ToastyR.drawable.ic_clear_white_24dp),
                    ContextCompat.getColor(this, ToastyR.color.errorColor),
                    ContextCompat.getColor(this, ToastyR.color.defaultTextColor), 0,
                    true,
                    true
                ).show()
            }
        }

    }

}
