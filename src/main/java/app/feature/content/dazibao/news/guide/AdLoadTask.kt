/*
 * Builds and shows a guide over the activity that highlights the response's anchor view, replacing
 * any guide already attached to its dialog. One animator reference is shared by both visibility
 * consumers, and target clicks go to a listener built from TargetClickAction and
 * DefaultClickAction. It adds a drawable component and a component whose clicks go to BasePopup.
 * The new guide is stored on the dialog so BasePopup and CleanItem can dismiss it later.
 */
package app.feature.content.dazibao.news.guide

import app.core.di.AppComponentHolder
import app.crypto.invoke.resources.impl.ResourceCalls
import app.feature.content.dazibao.R
import app.guide.dazibao.GuideClickListener
import hotsearch.ui.ImageItem as TrackingClickListener
import app.guide.helper.GuideVisibilityCallback as AnimatorDismissConsumer
import app.guide.helper.TargetClickListeners as ToggleClickListeners
import com.mc.cpyr.guide.Guide
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlin.jvm.internal.Ref

class AdLoadTask(val confirmDialog: AdResponse) : () -> Unit {
    override fun invoke() {
        // Animator shared between the show and dismiss consumers of the guide.
        val ref = Ref.ObjectRef<BaseAnimator?>()
        ref.element = null
        confirmDialog.confirmDialog.guide?.dismiss()
        val dialog = confirmDialog.confirmDialog
        val mActivity = confirmDialog.activity
        val surface = confirmDialog.anchorView

        val build = Guide.Builder().run {
            setTargetView(surface)
            setAlpha(178)
            // Converts 8 dp to pixels with rounding: at density 2.0, 8 × 2.0 + 0.5 = 16.5,
            // truncated to 16.
            setHighlightCorner((8F * ResourceCalls.displayMetrics(byteArrayOf(), 61, AppComponentHolder.baseAppComponent.getContext().resources).density + 0.5f).toInt())
            setHighlightPadding((8F * ResourceCalls.displayMetrics(byteArrayOf(), 61, AppComponentHolder.baseAppComponent.getContext().resources).density + 0.5f).toInt())
            config.overlayTarget = false
            setOutsideTouchable(false)
            setOnVisibilityChangedListener(AnimatorDismissConsumer(GuideShowConsumer(this@AdLoadTask, ref), DialogAwardDoubleRedPacketBinding<Boolean>(ref)))
            setOnTargetClickListener(ToggleClickListeners(TargetClickAction(this@AdLoadTask), DefaultClickAction))
            addComponent(TrackingClickListener(R.drawable.dazibao_img_guide_click_1))
            addComponent(GuideClickListener(BasePopup(this@AdLoadTask)))
            createGuide(mActivity)
        }
        build.show(mActivity)
        dialog.guide = build
    }
}
