package app.ads.tabs.rx

import app.base.core.common.shared.data.SharedDependency
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/** A result handed to a [ResultCallback]. */
open class ResultItem {
    /** The feed's network pieces as one result (what [ObjectBundleProvider] provides). */
    class AdCallbackHolder(val apiClient: Retrofit, val bundle: OkHttpClient, val decoder: SharedDependency) : ResultItem()
}
