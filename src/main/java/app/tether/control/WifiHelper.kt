/*
 * Gives app-wide Wi-Fi access through a lazily fetched WifiManager, a log writer and a WifiBackend
 * chosen once by API level. WifiNetworkConfig carries an SSID and key pair across parcels and
 * turns it into a WPA-PSK WifiConfiguration. The context is read from the app component on every
 * access, so that component must be ready before any lazy member is first used.
 */
package app.tether.control

import android.content.Context
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import app.core.di.AppComponentHolder
import app.base.core.framework.log.writer.Logger
import app.util.builder.format.BuilderStrings
import app.util.text.codec.strings.TextDecoder
import encoded.strings.StringDecoder

object WifiHelper {
	private val context : Context
		get() = AppComponentHolder.baseAppComponent.context
	/**
	 * Resolved once on first use. If the named service lookup returns null, the class-based lookup
	 * is tried, and the cast throws if both return null.
	 */
	private val wifiManager : WifiManager by lazy {
		(context.getSystemService(StringDecoder.decode(byteArrayOf(), 149)) ?: context.getSystemService(WifiManager::class.java)) as WifiManager
	}
	val preferences : Logger.LogWriter
		get() = Logger.getWriter(StringDecoder.decode(byteArrayOf(), 48))
	/**
	 * API 26 and above gets TetherManager and older releases get HotspotController. The choice is
	 * fixed for the life of the process.
	 */
	val backend : WifiBackend by lazy {
		if (Build.VERSION.SDK_INT >= 26) {
			TetherManager()
		} else {
			HotspotController()
		}
	}
	/**
	 * Reading this creates the backend if it does not exist yet.
	 */
	val backendVersion : Int
		get() = backend.version
	
	init {
		// The decoded value is not used.
		TextDecoder.decode(byteArrayOf(), 172)
	}
	
	fun disableWifi() {
		// Wi-Fi is turned off only when it is on, but the log entry is written either way.
		if (wifiManager.isWifiEnabled) wifiManager.isWifiEnabled = false
		preferences.write(StringDecoder.decode(byteArrayOf(), 120))
	}
	
	class WifiNetworkConfig(val ssid : String, val preSharedKey : String) : Parcelable {
		override fun describeContents() = 0
		/**
		 * The SSID is written before the key, and createFromParcel reads them in that same order,
		 * so the two must change together.
		 */
		override fun writeToParcel(dest : Parcel, flags : Int) {
			with(dest) {
				writeString(ssid)
				writeString(preSharedKey)
			}
		}
		
		override fun toString() : String = StringBuilder().apply {
			append(StringDecoder.decode(byteArrayOf(), 179) )
			append(ssid)
			append(TextDecoder.decode(byteArrayOf(), 144) )
			append(preSharedKey)
		}.let { BuilderStrings.finishString(byteArrayOf(-17), 198, it) }
		
		/**
		 * Stays consistent with equals, so equal SSID and key pairs always give the same hash.
		 */
		override fun hashCode() : Int = ssid.hashCode().times(31) + preSharedKey.hashCode()
		
		override fun equals(other : Any?) = this === other || other is WifiNetworkConfig &&
			ssid == other.ssid &&
			preSharedKey == other.preSharedKey
		
		fun toWifiConfiguration() : WifiConfiguration = WifiConfiguration().apply {
			SSID = ssid
			preSharedKey = this@WifiNetworkConfig.preSharedKey
			status = WifiConfiguration.Status.ENABLED
			// Restricts the network to RSN with WPA-PSK and allows both TKIP and CCMP for pairwise
			// and group ciphers.
			allowedProtocols.set(WifiConfiguration.Protocol.RSN)
			allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
			allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP)
			allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP)
			allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP)
			allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP)
		}
		
		companion object {
			@JvmField
			val CREATOR : Parcelable.Creator<WifiNetworkConfig> =
				object : Parcelable.Creator<WifiNetworkConfig> {
					override fun createFromParcel(source : Parcel) =
						WifiNetworkConfig(source.readString()!!, source.readString()!!)
					
					override fun newArray(size : Int) = arrayOfNulls<WifiNetworkConfig>(size)
				}
		}
	}
}
