/*
 * Checks NewsBaiduImpl in two stages. Its hot lists come back at fixed sizes for the indices
 * asked. Its page load depends on the config published through FragmentRegistry.navCallbacks: with
 * code 1 and no parts it answers code 1, and with a type 1 UriParts it reaches the SDK but gets no
 * entries.
 */
package app.news

import app.media.session.UriParts
import app.nav.fragment.FragmentRegistry
import app.news.data.impl.NewsBaiduImpl
import app.storage.util.AppContext
import app.ad.functional.Result2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Baidu content feed: fixed channels; the SDK stand-in gives no content, so a page load fails and the page stays empty. */
@RunWith(RobolectricTestRunner::class)
class BaiduNewsTest {
    @Test
    fun channelsAreFixedAndTheSdkGivesNoContent() = runBlocking {
        AppContext.application = RuntimeEnvironment.getApplication()
        val source = NewsBaiduImpl.instance
        // Index 0 gives 12 entries and index 2 gives 8, so the list size depends on the index
        // alone.
        assertEquals(12, source.getHotNews(0).value!!.size)
        assertEquals(8, source.getHotNews(2).value!!.size)

        FragmentRegistry.instance.navCallbacks.value = Result2(1, "", null)
        assertEquals(1, source.getNewsPage("1022", 1).code)

        FragmentRegistry.instance.navCallbacks.value = Result2(0, "", UriParts(type = 1, authority = "app"))
        val page = source.getNewsPage("1022", 1)
        assertNotEquals(0, page.code)
        assertTrue(page.value.isNullOrEmpty())
        // Puts back the no-config value because FragmentRegistry.instance is one object for the
        // whole run, and later tests read the same navCallbacks.
        FragmentRegistry.instance.navCallbacks.value = Result2(1, "", null)
    }
}
