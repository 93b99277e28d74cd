package androidx.appcompat.widget.refresh

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import support.adapter.base.listener.DismissListener

/** Pull-to-refresh layout that also asks for the next page when its list is scrolled to the end. */
class XSwipeRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwipeRefreshLayout(context, attrs) {

    enum class LoadState { NORMAL, LOADING, NO_MORE }

    var loadState: LoadState = LoadState.NORMAL

    private var loadListener: DismissListener? = null

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dy > 0 && !recyclerView.canScrollVertically(1)) loadMore()
        }
    }

    fun setOnLoadListener(listener: DismissListener?) {
        loadListener = listener
    }

    /** Asks the listener for the next page unless a load runs, the list is refreshing or has no more. */
    fun loadMore() {
        if (loadState != LoadState.NORMAL || isRefreshing) return
        loadState = LoadState.LOADING
        loadListener?.onDismiss()
    }

    override fun onViewAdded(child: android.view.View?) {
        super.onViewAdded(child)
        (child as? RecyclerView)?.addOnScrollListener(scrollListener)
    }
}
