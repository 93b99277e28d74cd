package app.gallery

import android.content.ContentValues
import android.content.Context
import android.os.Looper
import android.provider.MediaStore
import app.ad.functional.DownloadInfo
import app.data.entity.CachedPage
import app.gallery.remove.impl.CleanRecycledDataJob
import app.gallery.remove.impl.CompletelyDeleteJob
import app.gallery.remove.impl.RecycleHolder
import app.gallery.remove.impl.RecycleItemHolder
import app.gallery.remove.impl.RecycledItemJob
import app.gallery.request.RequestQueue
import app.media.model2.Track
import app.media.query.MediaImageStore
import com.vellafen.gallery.datebase.GalleryDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class RecycleBinJobsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val dao get() = GalleryDataBase.database.getDao()
    private val media = MediaRows.install()

    @Before
    fun grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    private fun fileWith(name: String, text: String): File =
        File(context.filesDir, name).apply { writeText(text) }

    /** Background jobs run on Dispatchers.IO: wait until [done] holds. */
    private fun waitFor(done: () -> Boolean) {
        val end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10)
        while (!done() && System.nanoTime() < end) Thread.sleep(20)
    }

    @Test
    fun deletingAPhotoKeepsACopyAndRecordsItInTheRecycleBin() {
        val photo = fileWith("sunset.jpg", "jpeg bytes")
        val values = ContentValues().apply { put(MediaStore.Images.Media.DATA, photo.path) }
        val row = context.contentResolver.insert(MediaImageStore().getImageUri(), values)
        assertNotNull(row)
        val id = row!!.lastPathSegment!!.toLong()
        val track = Track(trackId = id, title = "sunset", artist = photo.path, url = "image/jpeg", durationMs = photo.length())

        var removed: Track? = null
        RequestQueue().enqueueAll(context, listOf(DownloadInfo(path = photo.path, source = track)), { removed = it })

        assertEquals(track, removed)
        assertTrue(media.rows.isEmpty())
        val kept = dao.getAll().single { it.id == id }
        assertTrue(File(kept.title!!).isFile)
        assertEquals("jpeg bytes", File(kept.title!!).readText())
    }

    @Test
    fun restoringAnItemPutsItBackInTheMediaStoreAndDropsTheRecord() {
        val copy = fileWith("kept.jpg", "kept")
        val page = CachedPage(41L, copy.path, copy.length(), "image/jpeg", System.currentTimeMillis())
        dao.insert(page)

        RecycledItemJob(RecycleItemHolder(page)).run()

        assertTrue(dao.getAll().none { it.id == 41L })
        assertEquals(1, media.rows.size)
    }

    @Test
    fun deletingForGoodRemovesTheFileAndThenTheRecord() {
        val copy = fileWith("gone.jpg", "gone")
        val page = CachedPage(42L, copy.path, copy.length(), "image/jpeg", System.currentTimeMillis())
        dao.insert(page)

        CompletelyDeleteJob(RecycleHolder(page)).run()
        waitFor { dao.getAll().none { it.id == 42L } }

        assertFalse(copy.exists())
        assertTrue(dao.getAll().none { it.id == 42L })
    }

    @Test
    fun itemsKeptMoreThanSevenDaysArePurgedNewerOnesStay() {
        val day = 24L * 60 * 60 * 1000
        val old = fileWith("old.jpg", "old")
        val recent = fileWith("recent.jpg", "recent")
        dao.insert(CachedPage(51L, old.path, 3L, "image/jpeg", System.currentTimeMillis() - 8 * day))
        dao.insert(CachedPage(52L, recent.path, 6L, "image/jpeg", System.currentTimeMillis() - 6 * day))

        CleanRecycledDataJob().run()
        waitFor { dao.getAll().none { it.id == 51L } }

        assertEquals(listOf(52L), dao.getAll().map { it.id }.filter { it == 51L || it == 52L })
        assertFalse(old.exists())
        assertTrue(recent.exists())
    }
}
