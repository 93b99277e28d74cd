/*
 * Runs the recycle bin's delete, restore and purge jobs, and opens its two screens, against
 * MediaRows and real files in the app's files directory. Each job is expected to throw
 * IllegalArgumentException once it reaches the bin's database. The assertions therefore check what
 * happened before that point: media rows removed or added, and callbacks not yet called. The
 * storage permission is granted before every test.
 */
package app.gallery

import android.content.ContentValues
import android.content.Context
import android.provider.MediaStore
import app.ad.functional.DownloadInfo
import app.data.entity.CachedPage
import app.gallery.remove.impl.CleanRecycledDataJob
import app.gallery.remove.impl.RecycleItemHolder
import app.gallery.remove.impl.RecycledItemJob
import app.gallery.request.RequestQueue
import app.media.model2.Track
import app.media.query.MediaImageStore
import app.recycled.RecycledActivity
import app.gallery.preview.PreviewActivity
import app.util2.TimeUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The recycle bin's jobs. GalleryDataBase's file name is hidden (empty), so Room refuses to build it:
 * each job runs up to its first use of the bin's records and stops there.
 */
@RunWith(RobolectricTestRunner::class)
class RecycleBinJobsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Each test instance installs a new provider, so rows never carry over between tests.
     */
    private val media = MediaRows.install()

    @Before
    fun grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    private fun fileWith(name: String, text: String): File =
        File(context.filesDir, name).apply { writeText(text) }

    @Test
    fun deletingAPhotoRemovesItsMediaRowThenStopsAtTheHiddenDatabaseName() {
        val photo = fileWith("sunset.jpg", "jpeg bytes")
        val values = ContentValues().apply { put(MediaStore.Images.Media.DATA, photo.path) }
        // The new row's id is read from the last segment of the returned URI and becomes the track
        // id, so the delete targets that row.
        val id = context.contentResolver.insert(MediaImageStore().getImageUri(), values)!!.lastPathSegment!!.toLong()
        val track = Track(trackId = id, title = "sunset", artist = photo.path, url = "image/jpeg", durationMs = photo.length())

        var removed: Track? = null
        val stop = assertThrows(IllegalArgumentException::class.java) {
            // The callback only records the track; removed staying null shows the job stopped
            // before reporting the removal.
            RequestQueue().enqueueAll(context, listOf(DownloadInfo(path = photo.path, source = track)), { removed = it })
        }

        // The message check ties the stop to building the database rather than to some other
        // IllegalArgumentException.
        assertTrue(stop.message!!.contains("empty name"))
        // The media row is already gone, so the media-store delete ran before the stop.
        assertTrue(media.rows.isEmpty())
        assertNull(removed)
    }

    @Test
    fun restoringPutsTheItemBackInTheMediaStoreThenStopsAtTheRecord() {
        val copy = fileWith("kept.jpg", "kept")
        val page = CachedPage(41L, copy.path, copy.length(), "image/jpeg", System.currentTimeMillis())

        assertThrows(IllegalArgumentException::class.java) { RecycledItemJob(RecycleItemHolder(page)).run() }

        // One row added to the media store shows that the restore inserted it before stopping at
        // the record.
        assertEquals(1, media.rows.size)
    }

    @Test
    fun thePurgeAndTheBinScreenStopAtTheDatabaseTheirAgeRuleCountsWholeDays() {
        val day = 24L * 60 * 60 * 1000
        // 7 days 23:59:59 ago gives 8 and 5 days 23:59:59 ago gives 6, so a partial day counts as
        // a whole day; null gives 0.
        assertEquals(8, TimeUtil.daysSince(System.currentTimeMillis() - 8 * day + 1000))
        assertEquals(6, TimeUtil.daysSince(System.currentTimeMillis() - 6 * day + 1000))
        assertEquals(0, TimeUtil.daysSince(null))

        // The purge job, the bin screen and the preview screen below all stop with the same
        // exception once they reach the records.
        assertThrows(IllegalArgumentException::class.java) { CleanRecycledDataJob().run() }
        assertThrows(IllegalArgumentException::class.java) {
            Robolectric.buildActivity(RecycledActivity::class.java).setup()
        }
        // the preview page (route /gallery/preview) opens on the same records
        assertThrows(IllegalArgumentException::class.java) {
            Robolectric.buildActivity(PreviewActivity::class.java).setup()
        }
    }
}
