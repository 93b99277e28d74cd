// Stand-in for the guide overlay library com.mc.cpyr.guide (a GuideView-style builder; not served): called members only.
package com.mc.cpyr.guide

import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.ui.layout.ItemLayout

/** A mask over the activity that highlights a target view and shows the added components under it. */
class Guide internal constructor(private val builder: Builder) {
    private var overlay: View? = null

    interface OnVisibilityChangedListener {
        fun onShown()
        fun onDismiss()
    }

    interface OnTargetClickListener {
        fun onClick(view: View)
    }

    class Configuration {
        var overlayTarget: Boolean = true
    }

    fun show(activity: Activity) {
        if (overlay != null) return
        val root = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        val target = builder.targetView
        val mask = FrameLayout(activity)
        // The mask is one flat shade with no opening: the stub leaves the target covered and
        // highlightCorner unused, unlike the library's guide, which highlights the target area.
        mask.setBackgroundColor(Color.argb(builder.alpha, 0, 0, 0))
        val components = LinearLayout(activity)
        components.orientation = LinearLayout.VERTICAL
        val inflater = LayoutInflater.from(activity)
        builder.components.forEach { components.addView(it.createView(inflater)) }
        val rect = Rect()
        target?.getGlobalVisibleRect(rect)
        components.y = (rect.bottom + builder.highlightPadding).toFloat()
        mask.addView(components)
        mask.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                val padded = Rect(rect).apply { inset(-builder.highlightPadding, -builder.highlightPadding) }
                if (target != null && padded.contains(event.x.toInt(), event.y.toInt())) {
                    builder.targetClickListener?.onClick(target)
                } else if (builder.outsideTouchable) {
                    dismiss()
                }
                v.performClick()
            }
            true
        }
        root.addView(mask, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        overlay = mask
        builder.visibilityListener?.onShown()
    }

    fun dismiss() {
        val mask = overlay ?: return
        overlay = null
        (mask.parent as? ViewGroup)?.removeView(mask)
        builder.visibilityListener?.onDismiss()
    }

    class Builder {
        val config = Configuration()
        internal var targetView: View? = null
        internal var alpha = 150
        internal var highlightCorner = 0
        internal var highlightPadding = 0
        internal var outsideTouchable = false
        internal var visibilityListener: OnVisibilityChangedListener? = null
        internal var targetClickListener: OnTargetClickListener? = null
        internal val components = ArrayList<ItemLayout>()

        fun setTargetView(view: View): Builder = apply { targetView = view }
        fun setAlpha(alpha: Int): Builder = apply { this.alpha = alpha }
        fun setHighlightCorner(px: Int): Builder = apply { highlightCorner = px }
        fun setHighlightPadding(px: Int): Builder = apply { highlightPadding = px }
        fun setOutsideTouchable(touchable: Boolean): Builder = apply { outsideTouchable = touchable }
        fun setOnVisibilityChangedListener(listener: OnVisibilityChangedListener): Builder = apply { visibilityListener = listener }
        fun setOnTargetClickListener(listener: OnTargetClickListener): Builder = apply { targetClickListener = listener }
        fun addComponent(component: ItemLayout): Builder = apply { components.add(component) }
        fun createGuide(activity: Activity): Guide = Guide(this)
    }
}
