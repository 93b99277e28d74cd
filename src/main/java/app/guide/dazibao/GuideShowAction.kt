/*
 * Builds a guide over the holder's anchor view, shows it in the holder's activity and stores it in
 * the holder, replacing any guide already there. Two shared refs link the visibility consumers:
 * the shown consumer gets the animator ref, the dismiss consumer both the animator and job refs.
 * Target clicks go to a tracking listener, and the added tip's button goes to one shared start
 * listener.
 */
package app.guide.dazibao

import app.core.di.AppComponentHolder
import app.guide.helper.GuideClickCallback
import app.guide.helper.GuideVisibilityCallback
import app.router.impl.ArgMap
import com.mc.cpyr.guide.Guide
import com.vellafen.baselib.view.anim.BaseAnimator
import hotsearch.ui.GuideItem
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

/** Shows the first dazibao guide over the anchor: its tip, the anchor shaking while shown. */
internal class GuideShowAction(val holder: GuideAttachLambda) : () -> Unit {
    override fun invoke() {
        val guideRef = Ref.ObjectRef<BaseAnimator?>()
        val jobRef = Ref.ObjectRef<Job?>()
        // Dismissing the old guide first keeps a new one from stacking over it.
        holder.guideHolder.guide?.dismiss()
        val density = ArgMap.getDisplayMetrics(byteArrayOf(), 61, AppComponentHolder.baseAppComponent.application.resources).density
        val builder = Guide.Builder()
        builder.setTargetView(holder.anchorView)
        builder.setAlpha(178)
        // Converts 8 dp to pixels, adding 0.5 so the value rounds: at density 2.75 this gives
        // (int)(22 + 0.5) = 22 px.
        builder.setHighlightCorner((8.0f * density + 0.5f).toInt())
        builder.setHighlightPadding((8.0f * density + 0.5f).toInt())
        builder.config.overlayTarget = false
        builder.setOutsideTouchable(false)
        builder.setOnVisibilityChangedListener(GuideVisibilityCallback(LifecycleBindConsumer<Boolean>(this, guideRef), AnimatorDismissConsumer<Boolean>(guideRef, jobRef)))
        builder.setOnTargetClickListener(GuideClickCallback(TrackingClickListener(this)))
        builder.addComponent(GuideItem(GuideStartClickListener.instance))
        val guide = builder.createGuide(holder.activity)
        guide.show(holder.activity)
        // Stored only after show, so later dismiss calls reach this guide.
        holder.guideHolder.guide = guide
    }
}
