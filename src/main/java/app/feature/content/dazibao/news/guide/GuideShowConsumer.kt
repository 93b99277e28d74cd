package app.feature.content.dazibao.news.guide

import app.ad.functional.ValueConsumer
import app.ui.view.widget.animation.ViewAnimators
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlin.jvm.internal.Ref

/** The news guide is shown: its anchor shakes while the page lives ([current] keeps the animator). */
class GuideShowConsumer(val task: AdLoadTask, val current: Ref.ObjectRef<BaseAnimator?>) : ValueConsumer<Boolean> {
    override fun accept(value: Boolean) {
        val response = task.confirmDialog
        current.element = ViewAnimators.createJitterAnimator(response.anchorView, response.activity.lifecycle)
    }
}
