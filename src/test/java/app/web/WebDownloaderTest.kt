package app.web

import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import app.download.receiver.WebDownloader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class WebDownloaderTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun downloadsOnceThroughTheDownloadManagerAndWatchesCompletion() {
        val downloader = WebDownloader()
        downloader.init(app)
        assertTrue(downloader.downloadWatcher.registered.get())

        val manager = shadowOf(app.getSystemService(DownloadManager::class.java))
        // the shadow numbers downloads from 0, which the app takes for no download: one other download first
        app.getSystemService(DownloadManager::class.java).enqueue(DownloadManager.Request(Uri.parse("http://localhost/other")))
        downloader.download("http://localhost/files/app.apk?x=1")
        ShadowLooper.idleMainLooper()
        assertEquals(2, manager.requestCount)
        val id = 1L
        assertEquals("http://localhost/files/app.apk?x=1", shadowOf(manager.getRequest(id)).uri.toString())

        // the same file again: the stored id is found, no second request
        downloader.download("http://localhost/files/app.apk?x=1")
        assertEquals(2, manager.requestCount)
        // another file has its own record: it is fetched too
        downloader.download("http://localhost/files/other.apk")
        ShadowLooper.idleMainLooper()
        assertEquals(3, manager.requestCount)

        // completion broadcast (its action and extra names are hidden strings, empty here)
        ShadowLog.clear()
        app.sendBroadcast(Intent("").putExtra("", id))
        ShadowLooper.idleMainLooper()
        assertTrue(ShadowLog.getLogs().any { it.msg == id.toString() })
    }
}
