/*
 * Holds one network's state, enabled flag, priority and SSID together.
 */
package app.network.receiver

import com.vellafen.sceneslib.manager.network.NetworkState

data class ConnectionInfo(
	val state : NetworkState,
	val enabled : Boolean,
	val priority : Int,
	val ssid : String,
	)
