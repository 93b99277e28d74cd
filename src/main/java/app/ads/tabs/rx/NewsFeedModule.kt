package app.ads.tabs.rx

import app.base.ui.ActivityProvider
import app.base.ui.ActivityProviderImpl
import app.config.model2.AdConfig
import dagger.internal.Factory
import javax.inject.Provider

// The news feed page's injection graph, as Dagger writes its module and factory classes.

/** Provides the feed page's source (its server channel [url]), its loader and its host activity. */
class NewsFeedModule(private val url: String, private val activityProvider: ActivityProviderImpl) {
    fun source(): ApiClient.ApiSource = PagedDataSource(url)

    fun loader(source: ApiClient.ApiSource): PostStore.Loader = PostStore.Loader(source)

    fun activityProvider(): ActivityProvider = activityProvider
}

class NewsFeedModuleSourceFactory(private val module: NewsFeedModule) : Factory<ApiClient.ApiSource> {
    override fun get(): ApiClient.ApiSource = module.source()
}

class NewsFeedModuleLoaderFactory(private val source: Provider<ApiClient.ApiSource>) : Factory<PostStore.Loader> {
    override fun get(): PostStore.Loader = PostStore.Loader(source.get())
}

class NewsFeedModuleActivityProviderFactory(private val module: NewsFeedModule) : Factory<ActivityProvider> {
    override fun get(): ActivityProvider = module.activityProvider()
}

/** Provides the page's presenter: its list events go to the feed's status log. */
class ContractsModule {
    fun presenter(config: AdConfig): ContractsPresenter = ContractsPresenter(config)
}

class ContractsConfigFactory : Factory<AdConfig> {
    override fun get(): AdConfig = CallbackContracts.currentLogConfig

    object InstanceHolder {
        @JvmField
        val INSTANCE = ContractsConfigFactory()
    }
}

class ContractsModuleCallbackContractsFactory(
    private val module: ContractsModule,
    private val config: Provider<AdConfig>
) : Factory<ContractsPresenter> {
    override fun get(): ContractsPresenter = module.presenter(config.get())
}

class ViewModelFactoryProviderFactory(
    private val loader: Provider<PostStore.Loader>,
    private val presenter: Provider<ContractsPresenter>,
    private val activityProvider: Provider<ActivityProvider>
) : Factory<NewsFeedFragment.ViewModelFactory> {
    override fun get(): NewsFeedFragment.ViewModelFactory =
        NewsFeedFragment.ViewModelFactory(loader.get(), presenter.get(), activityProvider.get())
}
