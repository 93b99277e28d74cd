/*
 * Provides a flow fragment that never yields a fragment: createFragment resolves the prefetch
 * manager and then throws an AdsException, while bindFlow keeps the router open and single-task.
 */
package app.ad.flow

import androidx.fragment.app.Fragment
import app.sdk.module.core.action.Action
import app.config.model2.RemoteConfig
import ads.pipe.select.PrefetchManager
import app.flow.fragments.FragmentProvider
import app.flow.fragments.FlowFragmentFactory.FlowRouteSpec as ProviderHost
import app.router.intent.IntentLauncher
import com.tz.gg.pipe.AdsException
import support.text.StringDecoder

class AdFragmentFallback(host: ProviderHost) : FragmentProvider {

    override fun bindFlow(router: IntentLauncher) {
        router.autoClose = false

        router.singleTask = true
    }

    override fun createFragment(ad: RemoteConfig.ConfigEntry, config: Action): Fragment? {
        // Runs before the throw, so the prefetch side effect still happens even though no fragment
        // comes back.
        PrefetchManager.resolve()
        throw AdsException(
            63, StringDecoder.decode(
                byteArrayOf(),
                234
            )
        )
    }
}
