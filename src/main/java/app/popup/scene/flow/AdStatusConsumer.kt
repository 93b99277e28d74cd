/*
 * Hides the popup's ad view on one ad status and resumes a waiting coroutine with true on two
 * others.
 */
package app.popup.scene.flow

import android.view.View
import app.ad.functional.ValueConsumer
import app.popup.scene.main.res.databinding.PopupHolder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class AdStatusConsumer<T>(
    private val outer: AdStatusOwner,
    private val cont: Continuation<Boolean>
) : ValueConsumer<T> {

    override fun accept(
        status: T
    ) {
        status ?: return
        // Branches on the enum ordinal, so reordering AdStatus constants changes which branch
        // runs; a Continuation resumes only once, so a second 6 or 7 would throw.
        when ((status as AdStatus).ordinal) {
            3 -> {
                val holder = outer.host.holder() as PopupHolder
                holder.adView.visibility = View.GONE
            }
            6, 7 -> {
                cont.resume(true)
            }
            else -> {}
        }
    }
}
