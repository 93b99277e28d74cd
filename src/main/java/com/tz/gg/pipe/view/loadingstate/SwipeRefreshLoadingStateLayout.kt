/*
 * A SwipeRefreshLayout that inflates an empty-state view and an error-state view from styled
 * attributes, routes taps on them to a reload listener, and measures and places those views itself
 * whenever they are among its children. The init block reads the attributes, builds both holders,
 * fills icon and text overrides, turns off state saving and resets the state animations.
 * setRefreshing resets those animations on every call except during onRestoreInstanceState, which
 * also keeps the refreshing flag held before the restore. Children get StateLayoutParams so
 * onLayout can read their margins.
 */
package com.tz.gg.pipe.view.loadingstate

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.bridge.router.R
import app.base.lib.ui.view.utils.StateViewUtils
import z.hol.loadingstate.LoadingStateLayout

class SwipeRefreshLoadingStateLayout(context: Context, attrs: AttributeSet?) : SwipeRefreshLayout(context, attrs) {

    private val reloadClickListener: OnClickListener
    lateinit var emptyHolder: StateViewHolder
    lateinit var errorHolder: StateViewHolder

    init {
        // Style defaults come from the loadingStateStyle theme attribute; both states fall back to
        // the same layout resource when no layout attribute is given.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.SwipeRefreshLoadingStateLayout, R.attr.loadingStateStyle, 0)
        val emptyLayoutId = ta.getResourceId(R.styleable.SwipeRefreshLoadingStateLayout_lsEmptyLayout, R.layout.sls__layout_state_view)
        val errorLayoutId = ta.getResourceId(R.styleable.SwipeRefreshLoadingStateLayout_lsErrorLayout, R.layout.sls__layout_state_view)

        val inflater = LayoutInflater.from(context)

        val emptyV = inflater.inflate(emptyLayoutId, this, false)
        emptyHolder = StateViewHolder(emptyV)
        val errorV = inflater.inflate(errorLayoutId, this, false)
        errorHolder = StateViewHolder(errorV)

        reloadClickListener = OnClickListener {
            // Identity comparison against the holders current at click time picks the callback; a
            // view matching neither holder, or a null listener, does nothing.
            if (it == getEmptyView().view) {
                getOnReloadingListener()?.onEmptyReloading()
            } else if (it == getErrorView().view) {
                getOnReloadingListener()?.onErrorReloading()
            }
        }
        emptyHolder.view.setOnClickListener(reloadClickListener)
        errorHolder.view.setOnClickListener(reloadClickListener)

        run {
            // A resource id of 0 means the attribute is unset, so the layout's own icon stays;
            // likewise a null or empty text keeps the layout's text.
            val icon = ta.getResourceId(R.styleable.SwipeRefreshLoadingStateLayout_lsEmptyIcon, 0)
            if (icon != 0) emptyHolder.iconView?.setImageResource(icon)
            val text = ta.getText(R.styleable.SwipeRefreshLoadingStateLayout_lsEmptyText)
            if (!text.isNullOrEmpty()) emptyHolder.titleText?.text = text
        }
        run {
            val icon = ta.getResourceId(R.styleable.SwipeRefreshLoadingStateLayout_lsErrorIcon, 0)
            if (icon != 0) errorHolder.iconView?.setImageResource(icon)
            val text = ta.getText(R.styleable.SwipeRefreshLoadingStateLayout_lsErrorText)
            if (!text.isNullOrEmpty()) errorHolder.titleText?.text = text
        }
        // Recycled only after every attribute read above, since the array can't be used
        // afterwards.
        ta.recycle()

        // The view neither saves its own state nor is saved by its parent's dispatch.
        isSaveEnabled = false
        isSaveFromParentEnabled = false

        resetStateAnimations()
    }

    /**
     * Looks up the platform text1 and icon ids; either is null when the inflated layout lacks it,
     * which is why callers use safe calls.
     */
    class StateViewHolder(val view: View) {
        var titleText: TextView? = view.findViewById(android.R.id.text1)
        var iconView: ImageView? = view.findViewById(android.R.id.icon)
    }

    var reloadingListener: LoadingStateLayout.OnReloadingListener? = null

    private var isRestoring: Boolean = false// 临时标志restore过程


    fun resetStateAnimations() {
        StateViewUtils.resetViewAnimation(emptyHolder.view)
        StateViewUtils.resetViewAnimation(errorHolder.view)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        isRestoring = true
        // The refreshing flag is read before the superclass restore and re-applied after it, so a
        // restore leaves the current spinner state as it was; isRestoring keeps that re-apply from
        // resetting animations.
        val refreshing = isRefreshing
        super.onRestoreInstanceState(state)
        setRefreshing(refreshing)
        isRestoring = false
    }

    override fun setRefreshing(refreshing: Boolean) {
        super.setRefreshing(refreshing)
        if (!isRestoring) {
            resetStateAnimations()
        }
    }

    /**
     * convenient method
     */
    fun setEmptyView(viewHolder: StateViewHolder) {
        emptyHolder = viewHolder
    }

    fun getEmptyView(): StateViewHolder {
        return emptyHolder
    }

    /**
     * convenient method
     */
    fun setErrorView(viewHolder: StateViewHolder) {
        errorHolder = viewHolder
    }

    fun getErrorView(): StateViewHolder {
        return errorHolder
    }

    /**
     * convenient method
     */
    fun setOnReloadingListener(listener: LoadingStateLayout.OnReloadingListener?) {
        reloadingListener = listener
    }

    fun getOnReloadingListener(): LoadingStateLayout.OnReloadingListener? {
        return reloadingListener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Only the empty and error views are re-measured here, after the superclass pass.
        // MATCH_PARENT maps to EXACTLY and anything else to AT_MOST, within the padded size: width
        // 1080 with 20 padding each side gives 1040.
        val count = childCount
        for (i in 0 until count) {
            val child = getChildAt(i)
            if (child == emptyHolder.view || child == errorHolder.view) {
                val lp = child.layoutParams
                val widthMode = if (lp.width == ViewGroup.LayoutParams.MATCH_PARENT) View.MeasureSpec.EXACTLY else View.MeasureSpec.AT_MOST
                val heightMode = if (lp.height == ViewGroup.LayoutParams.MATCH_PARENT) View.MeasureSpec.EXACTLY else View.MeasureSpec.AT_MOST
                val childWidthSpec = View.MeasureSpec.makeMeasureSpec(
                        measuredWidth - paddingLeft - paddingRight,
                        widthMode)
                val childHeightSpec = View.MeasureSpec.makeMeasureSpec(
                        measuredHeight - paddingTop - paddingBottom,
                        heightMode)
                child.measure(childWidthSpec, childHeightSpec)
            }
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        val width = measuredWidth
        val height = measuredHeight

        val count = childCount
        for (i in 0 until count) {
            val child = getChildAt(i)
            if (child == emptyHolder.view || child == errorHolder.view) {
                // The cast relies on children having been given StateLayoutParams by the
                // generateLayoutParams overrides below.
                val lp = child.layoutParams as StateLayoutParams
                val childWidth = child.measuredWidth
                val childHeight = child.measuredHeight
                // Centres horizontally: width 1080 and child 600 give offset 240, so left = 240 +
                // leftMargin; a child as wide as or wider than the layout gets offset 0.
                val horizontalOffset = if (width - childWidth > 0) (width - childWidth) / 2 else 0
                // Vertical placement is always top-aligned, below the top padding and margin.
                val verticalOffset = 0
                val childLeft = horizontalOffset + lp.leftMargin
                val childTop = verticalOffset + paddingTop + lp.topMargin
                child.layout(childLeft, childTop, childWidth + childLeft, childHeight + childTop)
            }
        }
    }

    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean {
        return p != null && p is StateLayoutParams
    }

    override fun generateLayoutParams(p: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        // Params that are already StateLayoutParams are kept as they are; any others are wrapped,
        // copying their width and height.
        return if (!checkLayoutParams(p)) StateLayoutParams(p) else p
    }

    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams {
        return StateLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams {
        return StateLayoutParams(context, attrs)
    }

    /**
     * Margin-aware params used for every child, read by onLayout for the state views' left and top
     * margins.
     */
    class StateLayoutParams : ViewGroup.MarginLayoutParams {
        constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
        constructor(width: Int, height: Int) : super(width, height)
        constructor(source: ViewGroup.LayoutParams?) : super(source)
    }
}
