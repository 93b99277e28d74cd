/*
 * Contract for the API-level-specific backends that WifiHelper selects once and exposes.
 */
package app.tether.control

import app.tether.control.WifiHelper.WifiNetworkConfig

abstract class WifiBackend {
	abstract val version : Int

	abstract fun applyConfig(config : WifiNetworkConfig) : WifiNetworkConfig

	abstract fun clear()
}
