/*
 * Hosts a tab strip and a view pager, fills them from a loader when the fragment resumes, and
 * shows a loading view while that happens. onResume takes one of three paths: it starts a load
 * when none is running and there are no tabs yet, it attaches an adapter built from pendingItems
 * when the pager has none, or it rebinds the current page. An adapter can only be built once
 * pendingItems holds a list. onDetach clears the pager adapter whenever a binding exists. A text
 * sizer listener records the last size applied and passes sizes above 1 to the tab layout's text
 * scale.
 */
package app.ads.tabs.rx

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ads.tabs.rx.databinding.PhraseWrongTipsBinding
import app.textsize.AutoTextSizer
import app.common.ui.base.core.fragment.ActivityProvider
import app.common.ui.base.core.fragment.BaseAdFragment
import app.common.ui.base.core.fragment.HostActivityFunction
import app.common.ui.base.core.graphics.drawable.GravityDrawable
import app.common.ui.base.core.view.loading.LoadingView
import app.config.model2.AdConfig
import app.core.task.chain.callback.KeyConstants
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import java.util.concurrent.atomic.AtomicReference

class NewsFeedTabFragment(
) : BaseAdFragment(),
    LoadingView {
    var viewHolder: FeedSettings.Entry? = null
    var loadDisposable: Disposable? = null
    var feedItems: List<ItemStatus>? = null
    var loader: ApiClient.Loader? = null
    var shouldRefresh: Boolean = false
    var tabConfig: AdConfig = FeedSettings.Holder.config
    var isPlaceholderEnabled: Boolean = true

    /**
     * Holds the tab list that adapters are built from. createAdapter returns null while this is
     * unset.
     */
    val pendingItems = AtomicReference<List<ItemStatus>>()

    init {
        val sizer = AutoTextSizer()
        sizer.listener = object : AutoTextSizer.Listener {
            // Starts at 1.0 so the tab scale changes only after some text view reports a size
            // larger than 1.
            var lastSize = 1.0f

            override fun onTextSizeChanged(
                textView: TextView,
                size: Float
            ) {
                this.lastSize = size
            }

            override fun onTextSizesApplied() {
                // Only the size from the latest onTextSizeChanged call counts. For example, 1.2
                // followed by 0.9 leaves 0.9, so no scale is applied.
                if (this.lastSize > 1.0f) {
                    val tabLayout = (requireBinding() as PhraseWrongTipsBinding).tabLayout
                    tabLayout.textScale = this.lastSize
                }

            }
        }
    }

    override fun initLayout() {
        // When the placeholder is enabled it keeps its layout visibility. Only the disabled case
        // hides it.
        if (!isPlaceholderEnabled) {
            (requireBinding() as PhraseWrongTipsBinding).placeholder.visibility = View.GONE
        }
        val tabLayout: View = (requireBinding() as PhraseWrongTipsBinding).tabLayout

        // Wrap the tab strip background so it can be pinned to the top (48 = Gravity.TOP)
        var tabsBg = tabLayout.background
        // A background that is already a GravityDrawable is reused. Any other background is
        // wrapped once, and a missing one is replaced by a transparent colour first.
        if (tabsBg !is GravityDrawable) {
            tabsBg = GravityDrawable(tabsBg ?: ColorDrawable(Color.TRANSPARENT))
            tabLayout.background = tabsBg
        }
        // Gravity is set and the drawable invalidated only when the value differs, so repeated
        // layout passes trigger no extra redraw.
        if (tabsBg.gravity != 48) {
            tabsBg.gravity = 48
            tabsBg.invalidateSelf()
        }
    }

    fun bindViewHolder(
        viewHolder2: FeedSettings.Entry
    ) {
        this.viewHolder = viewHolder2
    }

    override fun showLoading() {
        (requireBinding() as PhraseWrongTipsBinding).loadingView.visibility = View.VISIBLE
    }

    override fun hideLoading(
        success: Boolean,
        error: Throwable?
    ) {
        (requireBinding() as PhraseWrongTipsBinding).loadingView.visibility = View.GONE
    }

    /**
     * Builds a new adapter from the pending tab list, a lazily resolved host activity, the tab
     * config and the refresh flag.
     */
    fun createAdapter(): StatePagerAdapter? {
        if (pendingItems.get() == null) return null
        return StatePagerAdapter(
            childFragmentManager,
            lifecycle,
            pendingItems.get(),
            ActivityProvider(lazy(HostActivityFunction(this))),
            tabConfig,
            shouldRefresh
        )
    }

    @SuppressLint("CheckResult")
    override fun onActivityCreated(
        savedInstanceState: Bundle?
    ) {
        super.onActivityCreated(savedInstanceState)
        // The logged message ends with this fragment's hash code, which tells instances apart.
        KeyConstants.createReadEntry().write(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 156) + hashCode())
    }

    override fun onDetach() {
        super.onDetach()
        // Nothing to release when the binding was never created
        if (mBinding == null) return
        (requireBinding() as PhraseWrongTipsBinding).viewPager.setAdapter(null as RecyclerView.Adapter<*>?)
    }



    override fun onResume() {
        super.onResume()
        // A load starts only when no subscription is active and the tab strip is still empty, so
        // repeated resumes do not stack loads.
        if (((loadDisposable == null) || loadDisposable!!.isDisposed) && ((requireBinding() as PhraseWrongTipsBinding).tabLayout.tabCount <= 0)) {
            // Without a loader, an error is logged and the method returns before the loading view
            // is shown.
            if (loader == null) {
                KeyConstants.createReadEntry().error(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 167))
                return
            }
            showLoading()
            // The load is bound to the fragment's destroy event and delivered on the main thread.
            // ClearPendingRunnable runs on completion, error or disposal.
            this.loadDisposable = loader!!.load().compose(bindUntilDestroy())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ClearPendingRunnable(this))
                .subscribe(TabsUpdateConsumer(this), ErrorConsumer(this), Functions.EMPTY_ACTION)

        } else if ((requireBinding() as PhraseWrongTipsBinding).viewPager.getAdapter() == null) {
            (requireBinding() as PhraseWrongTipsBinding).viewPager.setAdapter(createAdapter())
        } else {
            // Tabs and an adapter already exist here, so only the visible page is rebound.
            val viewPager = (requireBinding() as PhraseWrongTipsBinding).viewPager
            viewPager.getAdapter()?.notifyItemChanged(viewPager.getCurrentItem())
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // attachToParent is false, so the container only supplies layout parameters to the
        // inflated view.
        return DataBindingUtil.inflate<PhraseWrongTipsBinding>(inflater, LayoutRes.nf__layout_tab_news_feed_list, container, false)
    }

    companion object {
        init {
            // Decodes a string whose result is never used
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            if (bs.isNotEmpty()) bs[0] = (52 xor bs[0].toInt()).toByte()
            String(bs, Charsets.UTF_8)
        }
    }

}
