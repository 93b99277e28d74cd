/*
 * Stops the animator held in a shared reference when the guide's visibility callback fires.
 */
package app.feature.content.dazibao.news.guide

import app.ad.functional.ValueConsumer
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlin.jvm.internal.Ref

class DialogAwardDoubleRedPacketBinding<T>(val current: Ref.ObjectRef<BaseAnimator?>) : ValueConsumer<Any?> {
    override fun accept(any: Any?) {
        (any != null && any as Boolean).let {
            // A null element makes this a no-op.
            current.element?.stop()
        }
    }
}
