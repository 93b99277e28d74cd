package app.proxy.core.flow.page.fragments.popup

import androidx.fragment.app.Fragment
import app.config.model2.RemoteConfig
import app.flow.fragments.FlowFragmentFactory.FlowRouteSpec
import app.flow.fragments.FragmentProvider
import app.router.intent.IntentLauncher
import app.sdk.module.core.action.Action

/** The flow's provider for its popup entries; their pages are not in the commit, so it has no page to give (the flow launcher treats null as "no page"). */
class PopupFragmentFactory(private val routeSpec: FlowRouteSpec) : FragmentProvider {
    override fun createFragment(entry: RemoteConfig.ConfigEntry, action: Action): Fragment? = null

    override fun bindFlow(launcher: IntentLauncher) {
        launcher.singleTask = true
    }
}
