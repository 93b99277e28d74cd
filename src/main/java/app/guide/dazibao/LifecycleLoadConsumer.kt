/*
 * Runs when the guide becomes visible. It starts a jitter animator on the anchor view, tied to the
 * activity lifecycle, and launches a coroutine in the holder's view-model scope. Both results go
 * into the references shared with AnimatorDismissConsumer, which stops and cancels them when the
 * guide is dismissed.
 */
package app.guide.dazibao

import app.ad.functional.ValueConsumer
import app.base.scope.ViewModelScopes
import app.ui.view.widget.animation.ViewAnimators
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class LifecycleLoadConsumer<T>(val parent: GuideCreateLambda, private val guideRef: Ref.ObjectRef<BaseAnimator?>, private val jobRef: Ref.ObjectRef<Job?>) :
    ValueConsumer<Boolean> {
    override fun accept(value: Boolean) {
        val target = this.parent.parent.anchorView
        val lifecycle = this.parent.parent.activity.lifecycle
        this.guideRef.element = ViewAnimators.createJitterAnimator(target, lifecycle)
        // The launched Job is kept so that dismissal can cancel it; GetServiceStatusConsumer is
        // the coroutine body.
        this.jobRef.element = ViewModelScopes.scopeOf(this.parent.parent.guideHolder).launch(block = GetServiceStatusConsumer(this, null))
    }
}
