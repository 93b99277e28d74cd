package app.init3

import ads.banner.adapter.SettingsBase
import app.ad.item.AdItem
import app.analytics.gate.AppProxy
import app.config.online.AdRegistry
import app.config.online.OnlineConfigData
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start-up module StartupCallback adds FlagResolver to the ad filters; the filter follows the app's mode and the online switch. */
@RunWith(RobolectricTestRunner::class)
class AdFilterStartTest {
    private val item = AdItem("banner", "", "")

    @After
    fun reset() {
        AppProxy.initialized = false
        AppProxy.readyFlag.value = false
        AdRegistry.storeSession(AdRegistry.emptySession)
    }

    @Test
    fun startAddsTheFilter() {
        assertTrue(SettingsBase.instance.flags.contains(FlagResolver))
    }

    @Test
    fun filterPassesOnlyWhenReadyAndSwitchIsOff() {
        AppProxy.initialized = true
        // out of the ready mode that a consented start sets
        AppProxy.readyFlag.value = false
        assertFalse(FlagResolver.apply(item))

        AppProxy.readyFlag.value = true
        assertTrue(FlagResolver.apply(item))

        AdRegistry.storeSession(Gson().fromJson("""{"params":{"":"1"}}""", OnlineConfigData::class.java))
        assertFalse(FlagResolver.apply(item))

        AdRegistry.storeSession(Gson().fromJson("""{"params":{"":"x"}}""", OnlineConfigData::class.java))
        assertTrue(FlagResolver.apply(item))
    }
}
