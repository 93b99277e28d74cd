/*
 * Hosts a scrolling news feed: onCreate wires the dependency providers once and stores the
 * view-model factory and presenter, and onFirstVisible builds the adapter, list and refresh
 * control and then starts the first load. The lazy viewModel is created through that factory, so
 * it can only be read after onCreate has run. The viewModel's items and queue LiveData drive the
 * list, and onResume asks it to refresh. When the view is destroyed, the fragment may prefetch
 * another list into PostStore's cache and then clears the presenter. Clicks go to an outside
 * listener if one is set, or else to FeedAdRouter.
 */
package app.ads.tabs.rx

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.tabs.core.ClientInfo
import app.ads.tabs.rx.binder.LargeImageNewsBinder
import app.ads.tabs.rx.binder.MultiImageNewsBinder
import app.ads.tabs.rx.binder.NewsTypeLinker
import app.ads.tabs.rx.binder.SmallImageNewsBinder
import app.ads.tabs.rx.binder.TextNewsBinder
import app.ads.tabs.rx.binder.VideoNewsBinder
import app.ads.tabs.rx.databinding.NfIncNewsFeedListBinding
import app.feed.ad.route.FeedAdRouter
import app.core.task.chain.callback.KeyConstants
import app.base.adapter.BaseFeedAdapter
import app.base.res.themeColor
import app.base.ui.ActivityProvider
import app.base.ui.ActivityProviderImpl
import app.base.ui.BaseAdFragment
import app.extra.feed.delegate.ExtraItemDelegate
import app.extra.feed.item.ExtraItem
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import io.reactivex.rxjava3.kotlin.subscribeBy

class NewsFeedFragment : BaseAdFragment(), ClickHandler {

    /**
     * Lazy, so the factory is read at first access, not at construction. Because it uses the
     * fragment's own viewModelStore, later reads get the same ListSource back.
     */
    val viewModel: ListSource by lazy {
        ViewModelProvider(viewModelStore, factory).get(ListSource::class.java)
    }

    lateinit var presenter: ContractsPresenter

    /**
     * Gets first chance at each item click. If it is null or throws, onClick falls back to
     * FeedAdRouter.
     */
    var listener: ClickHandler? = null
    lateinit var factory: ViewModelFactory

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return NfIncNewsFeedListBinding.inflate(inflater, container, false)
    }

    override fun initLayout() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // isInitialized lets a presenter set before onCreate skip the whole graph build. It also
        // stops the graph from being rebuilt when onCreate runs again on the same instance.
        if (!::presenter.isInitialized) {
            val activity = requireActivity()
            // Builds the injection graph and fills the injected fields
            val module = NewsFeedModule("", ActivityProviderImpl(activity))
            Preconditions.checkBuilderRequirement(module, NewsFeedModule::class.java)
            val contractsModule = ContractsModule()
            // DoubleCheck memoises the wrapped factory, so each get() on this provider returns one
            // shared instance.
            val loaderProvider = DoubleCheck.provider(
                NewsFeedModuleLoaderFactory(NewsFeedModuleSourceFactory(module))
            )
            val presenterProvider = DoubleCheck.provider(
                ContractsModuleCallbackContractsFactory(
                    contractsModule,
                    ContractsConfigFactory.InstanceHolder.INSTANCE
                )
            )
            val activityProviderFactory = NewsFeedModuleActivityProviderFactory(module)
            factory = DoubleCheck.provider(
                ViewModelFactoryProviderFactory(loaderProvider, presenterProvider, activityProviderFactory)
            ).get()
            // Taken from the same memoised provider that was passed into the factory, so this
            // field and every ListSource share one presenter.
            presenter = presenterProvider.get()
            val eventBytes = byteArrayOf()
            // Walks from the end so each byte is combined with a predecessor that has not yet been
            // changed.
            for (i in eventBytes.size - 1 downTo 1) {
                eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
            }
            if (eventBytes.isNotEmpty()) eventBytes[0] = (0xF4 xor eventBytes[0].toInt()).toByte()
            KeyConstants.create().setValue(String(eventBytes, Charsets.UTF_8))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val store = PostStore
        val cache = store.cache
        // Prefetches more posts while fewer than five lists are cached
        val cacheFull = synchronized(cache) { cache.size >= 5 }
        if (!cacheFull) {
            val deviceId = ClientInfo.deviceId()
            val channelId = ClientInfo.channelId()
            val versionName = ClientInfo.versionName()
            // Results of the request go through PostListMapper, then to PrefetchResultHandler, and
            // errors go to PrefetchErrorHandler; the subscription itself is not kept.
            store.api()
                .request(
                    deviceId.toString(),
                    channelId,
                    store.channel(),
                    store.session(),
                    versionName
                )
                .map(PostListMapper)
                .subscribeBy(onError = PrefetchErrorHandler, onNext = PrefetchResultHandler)
        }
        presenter.clear("")
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        val eventBytes = byteArrayOf()
        for (i in eventBytes.size - 1 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        if (eventBytes.isNotEmpty()) eventBytes[0] = (eventBytes[0].toInt() xor 3).toByte()
        KeyConstants.create().setValue(String(eventBytes, Charsets.UTF_8))
        // A fresh adapter is made here, and the scroll listener and the list observer receive this
        // same instance.
        val adapter = BaseFeedAdapter()
        val refreshLayout = (binding as NfIncNewsFeedListBinding).refreshLayout
        refreshLayout.setOnRefreshListener(FeedRefreshListener(this))
        refreshLayout.setColorSchemeColors(refreshLayout.context.themeColor())
        val itemClickProxy = ItemClickProxy(this)
        val extraItemCallback = ExtraItemCallback(this)
        adapter.register(ExtraItem::class, ExtraItemDelegate(this, extraItemCallback))
        // One item class feeds five binders, and NewsTypeLinker chooses which binder draws each
        // IndexedItem.
        adapter.register(IndexedItem::class).to(
            TextNewsBinder(itemClickProxy),
            SmallImageNewsBinder(itemClickProxy),
            LargeImageNewsBinder(itemClickProxy),
            MultiImageNewsBinder(itemClickProxy),
            VideoNewsBinder(itemClickProxy)
        ).withKotlinClassLinker(NewsTypeLinker())
        val recyclerView = (binding as NfIncNewsFeedListBinding).recyclerView
        recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = adapter
        val divider = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        // Opaque light grey, packed as ARGB in one Int.
        divider.setDrawable(ColorDividerDrawable(0xFFF2F2F2.toInt()))
        recyclerView.addItemDecoration(divider)

        recyclerView.addOnScrollListener(
            RefreshScrollListener(
                recyclerView,
                this,
                adapter
            )
        )
        // Both observers are tied to the fragment's lifecycle, so they stop once it is destroyed.
        viewModel.items.observe(this, ListStateObserver(this, adapter))
        viewModel.queue.observe(this, LoadMoreObserver(this))
        presenter.load("")
        try {
            val refreshing = (binding as NfIncNewsFeedListBinding).refreshLayout
            // Shows the spinner before the first page load; if the binding cannot be reached, the
            // catch still loads.
            refreshing.isRefreshing = true
            viewModel.loadPages(true)
        } catch (e: Exception) {
            viewModel.loadPages(true)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.refresh()
    }

    override fun onClick(item: IndexedItem, v: View) {
        // Runs before either path, so the presenter is dismissed even when the listener handles
        // the click.
        presenter.dismiss()
        val clickListener = listener
        if (clickListener != null) {
            try {
                clickListener.onClick(item, v)
                return
            } catch (e: Exception) {
            }
        }
        FeedAdRouter.openAd(requireActivity(), item)
    }

    class ViewModelFactory(
        val loader: PostStore.Loader,
        val presenter: ContractsPresenter,
        val activityProvider: ActivityProvider
    ) : ViewModelProvider.NewInstanceFactory() {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored and a ListSource is always built. The unchecked cast only
            // holds when ListSource itself is requested, as viewModel does.
            return ListSource(loader, presenter, activityProvider) as T
        }
    }

    companion object {}
}
