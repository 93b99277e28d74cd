/*
 * Checks HotBaiduLoadCoroutine, built over the repository from RepositoryHolder. When navCallbacks
 * holds no config, its load gives code 1 at once. With a type 1 UriParts it gets no entries and a
 * nonzero code.
 */
package app.news

import app.ad.functional.Result2
import app.media.session.UriParts
import app.nav.fragment.FragmentRegistry
import app.news.config.RepositoryHolder
import app.news.data.impl.HotBaiduLoadCoroutine
import app.storage.util.AppContext
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The hot page's Baidu loader: without a Baidu config it fails at once; with one, the SDK stand-in gives no content. */
@RunWith(RobolectricTestRunner::class)
class HotBaiduLoaderTest {

    @Test
    fun hotListNeedsTheBaiduConfigAndGetsNoContent() = runBlocking {
        AppContext.application = RuntimeEnvironment.getApplication()
        val loader = RepositoryHolder().repository
        FragmentRegistry.instance.navCallbacks.value = Result2(1, "", null)
        // Each load uses a new loader for page 1, and the check reads the code of the Result2 that
        // load returns.
        assertEquals(1, HotBaiduLoadCoroutine(loader, 1, "").load().code)

        FragmentRegistry.instance.navCallbacks.value = Result2(0, "", UriParts(type = 1, authority = "app"))
        val page = HotBaiduLoadCoroutine(loader, 1, "").load()
        assertNotEquals(0, page.code)
        assertTrue(page.value.isNullOrEmpty())
        // Restores the no-config value, since navCallbacks is shared by every test in the run.
        FragmentRegistry.instance.navCallbacks.value = Result2(1, "", null)
    }
}
