package app.ads.tabs.rx.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ads.tabs.rx.R

/** The feed list's pull-to-refresh layout; its error view (with an ad slot) is laid over the list once added. */
class FeedRefreshLayout(context: Context, attrs: AttributeSet?) : SwipeRefreshLayout(context, attrs) {
    class StateViewHolder(val view: View)

    private val errorHolder by lazy {
        StateViewHolder(LayoutInflater.from(context).inflate(R.layout.nf__layout_feed_error, this, false))
    }

    fun getErrorView(): StateViewHolder = errorHolder

    /** Readies the error view to be added: out of the parent it was shown in before. */
    fun showErrorView() {
        (errorHolder.view.parent as? ViewGroup)?.removeView(errorHolder.view)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val error = errorHolder.view
        if (error.parent === this) {
            error.measure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
            )
            error.layout(0, 0, width, height)
        }
    }
}
