package app.nav.fragment

import app.crypto.codec.XorBase64Decoder
import app.ad.functional.Result2
import app.media.session.LifecycleCallbacks
import app.media.session.UriParts
import common.collections.MutableParamMap
import common.observable.ObservableValue
import common.state.holder.shared.StateStore

/**
 * Registry for fragment/page management.
 */
class FragmentRegistry {

    companion object {
        val instance: FragmentRegistry by lazy { FragmentRegistry() }

        @JvmName("registry")
        fun getInstance() = instance

        init {
            // The decoded value is not used.
            XorBase64Decoder.decode(byteArrayOf(), 30)
        }
    }

    var isActive: Boolean = false

    init {
        // Reads the shared state; the value is not used.
        StateStore.instance().ratio
    }

    // Registry of page lifecycle handlers by name
    var pages: MutableMap<String, LifecycleCallbacks> = MutableParamMap()

    // Navigation callbacks observable
    val navCallbacks: ObservableValue<Result2<UriParts>> = ObservableValue()

    // Configuration flags
    var isEnabled: Boolean = true
    var maxCacheSize: Int = 1
    var maxFragmentStackSize: Int = 3
    var dataRefreshDelay: Long = 180000L

    // Ad slots in the hot list: the first after maxEntries items, then one every retryCount (the values app.init6.AppInitCallback sets; that start-up module waits on the splash-ad classes)
    var maxEntries: Int = 1
    var retryCount: Int = 3

    // Whether the user is a VIP (VIP users are shown one more Baidu content type)
    var isVipUser: Boolean = false

    // Page type of the all-news page (NewsMultiFragment's "type" argument)
    val TYPE_ALL_NEWS: Int = 0

    // The news source's texts the online config gives (app.ad.splash.AdCallbackBase)
    var title: String? = null
    var cover: String? = null
    var description: String? = null

    // The news source as the splash layer posts it
    val events get() = navCallbacks

    fun register(name: String, callbacks: LifecycleCallbacks) = registerPage(name, callbacks)

    /**
     * Register a page lifecycle handler
     */
    fun registerPage(name: String, callbacks: LifecycleCallbacks): FragmentRegistry {
        pages[name] = callbacks
        return this
    }

    /**
     * Get registered page lifecycle handler
     */
    fun getPage(name: String): LifecycleCallbacks? = pages[name]

    /**
     * Get current navigation state
     */
    fun getCurrentNavigation(): UriParts? {
        return navCallbacks.current()?.value
    }
}
