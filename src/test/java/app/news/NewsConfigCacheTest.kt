/*
 * Checks NewsConfigRepository.getTTConfig against a MockWebServer. A 200 body is returned and also
 * written to the file that NewsCacheFiles maps the URL to. A 500 leaves that file absent. The two
 * tests use different paths, kept.json and missing.json, so their cache files never collide.
 */
package app.news

import app.news.config.NewsConfigRepository
import app.news.data.impl.NewsCacheFiles
import app.storage.util.AppContext
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The DP tab's config: a fetched config is kept in the news cache file; a failed fetch keeps nothing. */
@RunWith(RobolectricTestRunner::class)
class NewsConfigCacheTest {

    @Test
    fun aFetchedConfigIsKeptInTheCacheFile() {
        AppContext.application = RuntimeEnvironment.getApplication()
        val server = MockWebServer()
        server.start()
        try {
            server.enqueue(MockResponse().setBody("""{"app_id":"7"}"""))
            val url = server.url("/dp/kept.json").toString()
            // getTTConfig suspends, so runBlocking waits for both the download and the file write
            // before the file is read.
            assertEquals("""{"app_id":"7"}""", runBlocking { NewsConfigRepository().getTTConfig(url) })
            // The file is looked up by the full URL through NewsCacheFiles.lazyInstance, the cache
            // the repository wrote through.
            assertEquals("""{"app_id":"7"}""", NewsCacheFiles.lazyInstance.value.getCacheFile(url).readText())
        } finally {
            server.shutdown()
        }
    }

    @Test
    fun aFailedFetchKeepsNothing() {
        AppContext.application = RuntimeEnvironment.getApplication()
        val server = MockWebServer()
        server.start()
        try {
            server.enqueue(MockResponse().setResponseCode(500))
            val url = server.url("/dp/missing.json").toString()
            // ifEmpty turns an empty string into null, so the check passes whether the failure
            // yields null or an empty string.
            assertNull(runBlocking { NewsConfigRepository().getTTConfig(url) }?.ifEmpty { null })
            assertFalse(NewsCacheFiles.lazyInstance.value.getCacheFile(url).exists())
        } finally {
            server.shutdown()
        }
    }
}
