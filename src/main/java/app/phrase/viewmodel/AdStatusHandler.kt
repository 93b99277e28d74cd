/*
 * Reacts to ad status updates for the phrase game. The handler is itself a function from AdStatus
 * to Unit, so it can be passed directly wherever a status callback is expected. It dispatches on
 * the enum's ordinal: one status opens the lottery overlay, another shows an info-styled toast
 * with the award-error text, and every other status is ignored.
 */
package app.phrase.viewmodel

import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.core.di.AppComponentHolder
import app.animation.overlay.LotteryController
import app.game.core.phrase.R
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import es.dmoral.toasty.Toasty
import es.dmoral.toasty.R as ToastyR

class AdStatusHandler(
    private val owner: CounterObserver<*>
) : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        val fragment = owner.fragment
        // Status is matched by its position in AdStatus
        when (status.ordinal) {
            3 -> LotteryController.handleModel()
            7 -> {
                // The `!!` throws NullPointerException if the owner has no fragment at this point.
                // Only the string lookup needs the fragment; the toast is built entirely from the
                // application context.
                val message = fragment!!.getString(R.string.get_award_err)
                val application = AppComponentHolder.baseAppComponent.getApplication()
                Toasty.custom(
                    application,
                    message,
                    AppCompatResources.getDrawable(application, ToastyR.drawable.ic_info_outline_white_24dp),
                    ContextCompat.getColor(application, ToastyR.color.infoColor),
                    ContextCompat.getColor(application, ToastyR.color.defaultTextColor),
                    Toast.LENGTH_SHORT,
                    true,
                    true
                ).show()
            }
            else -> {}
        }
    }
}
