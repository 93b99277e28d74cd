/*
 * Contract for flow providers: build a fragment, or null, for an entry and action, and bind to a
 * launcher.
 */
package app.flow.fragments

import androidx.fragment.app.Fragment
import app.config.model2.RemoteConfig
import app.router.intent.IntentLauncher
import app.sdk.module.core.action.Action

interface FragmentProvider {
    fun createFragment(entry: RemoteConfig.ConfigEntry, action: Action): Fragment?
    fun bindFlow(launcher: IntentLauncher)
}
