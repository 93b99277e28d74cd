/* Stand-in for the splash ad SDK's loader (not served): showing answers that no ad was filled. */
package app.splash.sdk.ad.core

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import ad.render.model.AdResult
import app.splash.sdk.functional.Consumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdLoader private constructor() {
    fun showAd(tag: String, container: ViewGroup, owner: LifecycleOwner, consumer: Consumer<AdResult<*>>) {
        consumer.accept(AdResult(tag, AdStatus.ERROR, "no ad filled"))
    }

    companion object {
        private val instanceLazy by lazy { AdLoader() }

        @JvmStatic
        fun getInstance(): AdLoader = instanceLazy
    }
}
