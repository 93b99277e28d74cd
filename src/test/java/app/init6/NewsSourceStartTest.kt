/*
 * Checks that, once the ready flag is raised, storing an online config with a msgCfg block sets a
 * news source in the fragment registry and a font level in LevelController. The body runs in
 * try/finally so the shared singletons (ready flag, stored session, navCallbacks) are put back
 * even when an assertion fails.
 */
package app.init6

import android.os.Looper
import app.ad.functional.Result2
import app.ad.splash.ConfirmDialog
import app.analytics.gate.AppProxy
import app.config.online.AdRegistry
import app.config.online.OnlineConfigData
import app.nav.fragment.FragmentRegistry
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import support.media.level.LevelController

/** The start-up module app.init6 (joined in App): once the app is ready, each stored online config sets the news pages' source. */
@RunWith(RobolectricTestRunner::class)
class NewsSourceStartTest {
    @Test
    fun readyAppTakesTheNewsSourceFromTheOnlineConfig() {
        try {
            AppProxy.readyFlag.value = true
            assertTrue(FragmentRegistry.instance.getPage("") is ConfirmDialog)

            // sdkType "1" is expected back as type 1, appid "app1" as the authority, and newsFont
            // "2" as the controller's level 2.
            AdRegistry.storeSession(Gson().fromJson("""{"msgCfg":{"sdkType":"1","appid":"app1","newsFont":"2"}}""", OnlineConfigData::class.java))
            // Idling runs whatever the stored session queued on the main looper, so the source is
            // set before it is read.
            shadowOf(Looper.getMainLooper()).idle()

            val source = FragmentRegistry.instance.navCallbacks.value!!
            assertTrue(source.isZero)
            assertEquals(1, source.value!!.type)
            assertEquals("app1", source.value!!.authority)
            assertEquals(2, LevelController.getInstance().currentLevel.value)
        } finally {
            AppProxy.readyFlag.value = false
            AdRegistry.storeSession(AdRegistry.emptySession)
            // Idled again so the reset session is handled before navCallbacks is overwritten; a
            // queued update could otherwise replace the value set on the next line.
            shadowOf(Looper.getMainLooper()).idle()
            FragmentRegistry.instance.navCallbacks.value = Result2(1, "", null) // no news config, as the other news tests leave it
        }
    }
}
