/*
 * When notified that a guide was shown, this starts a jitter animation on the anchor view, bound
 * to the activity lifecycle, and logs an analytics event. The animator is stored in the shared
 * reference so that a dismiss handler holding the same reference can stop it.
 */
package app.guide.dazibao

import app.ad.functional.ValueConsumer
import app.crypto.codec.StringDecoder
import app.analytics.gate.HookDispatcher
import app.ui.view.widget.animation.ViewAnimators
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlin.jvm.internal.Ref

internal class LifecycleBindConsumer<T>(private val holder: GuideShowAction, private val guideRef: Ref.ObjectRef<BaseAnimator?>) :
    ValueConsumer<Boolean> {
    override fun accept(value: Boolean) {
        val target = this.holder.holder.anchorView
        val lifecycle = this.holder.holder.activity.lifecycle
        this.guideRef.element = ViewAnimators.createJitterAnimator(target, lifecycle)
        HookDispatcher.tracker.logEvent(StringDecoder.decode(byteArrayOf(), 29))
    }
}
