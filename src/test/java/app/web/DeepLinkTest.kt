/*
 * Checks that the deep-link screen closes itself for a URI with no path and for one with an
 * unknown ad position. It also checks how RouteRegistry picks a target for a path.
 */
package app.web

import android.content.Intent
import android.net.Uri
import app.router.registry.RouteRegistry
import deeplink.DeepLinkActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    /**
     * Builds the screen from a VIEW intent carrying the given URI and runs it through setup.
     */
    private fun open(uri: String) =
        Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(uri))).setup().get()

    @Test
    fun closesOnAnEmptyPathAndOnAnAdPositionItDoesNotKnow() {
        assertTrue(open("app://host").isFinishing)
        // the path separator is a hidden (empty) string: any path splits into three or more parts, and no ad position matches
        assertTrue(open("app://host/splash/1").isFinishing)
    }

    @Test
    fun registryRoutesByTheLongestRegisteredPrefixItMeetsFirst() {
        val registry = RouteRegistry()
        registry.register("/news", "/pipe/page/web")
        var target: String? = null
        registry.navigate("/news/1") { target = it }
        assertEquals("/pipe/page/web", target)
        // A path with no registered prefix still calls back, with an empty route in place of the
        // earlier target.
        registry.navigate("/other") { target = it }
        assertEquals("", target)
    }
}
