/*
 * Builds and shows the highlight guide over the anchor view when invoked. Two shared references,
 * one for the jitter animator and one for a coroutine job, are created empty and given to both the
 * shown and dismissed callbacks. The shown callback fills them, and the dismissed callback stops
 * and cancels whatever they hold. Any earlier guide is dismissed first, and the new one is stored
 * on the holder.
 */
package app.guide.dazibao

import app.core.di.AppComponentHolder
import app.guide.R
import hotsearch.ui.ImageItem
import app.guide.helper.GuideClickCallback
import app.guide.helper.GuideVisibilityCallback
import app.router.impl.ArgMap
import com.mc.cpyr.guide.Guide
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

internal class GuideCreateLambda(val parent: GuideShowLambda) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Both references start empty, and LifecycleLoadConsumer fills them only once the guide
        // becomes visible.
        val guideRef = Ref.ObjectRef<BaseAnimator?>()
        guideRef.element = null
        val jobRef = Ref.ObjectRef<Job?>()
        jobRef.element = null
        // The earlier guide is dismissed here because holder.guide is overwritten below, and after
        // that it could no longer be reached.
        this.parent.guideHolder.guide?.dismiss()
        val owner = this.parent
        val holder = owner.guideHolder
        val activity = owner.activity
        val target = owner.anchorView
        val clickListener = GuideItemClickListener(this)
        val onShown = LifecycleLoadConsumer<Boolean>(this, guideRef, jobRef)
        val onDismissed = AnimatorDismissConsumer<Boolean>(guideRef, jobRef)
        val builder = Guide.Builder()
        builder.setTargetView(target)
        builder.setAlpha(0)
        // 8dp converted to pixels
        builder.setHighlightCorner((8.0f * (ArgMap.getDisplayMetrics(byteArrayOf(), 61, AppComponentHolder.baseAppComponent.application.resources).density) + 0.5f).toInt())
        // This uses the same dp-to-pixel rounding as the corner radius; for example, at density
        // 2.75 it computes 8 × 2.75 + 0.5 = 22.5, which truncates to 22 pixels.
        builder.setHighlightPadding((8.0f * (ArgMap.getDisplayMetrics(byteArrayOf(), 61, AppComponentHolder.baseAppComponent.application.resources).density) + 0.5f).toInt())
        builder.config.overlayTarget = false
        builder.setOutsideTouchable(true)
        // The visibility listener connects the shown and dismissed consumers, which share the
        // animator and job references.
        builder.setOnVisibilityChangedListener(GuideVisibilityCallback(onShown, onDismissed))
        builder.setOnTargetClickListener(GuideClickCallback(clickListener))
        builder.addComponent(ImageItem(R.drawable.dazibao_img_guide_click_2))
        val guide = builder.createGuide(activity)
        guide.show(activity)
        // The guide is stored after show so that release() and the next invocation can dismiss it.
        holder.guide = guide
    }
}
