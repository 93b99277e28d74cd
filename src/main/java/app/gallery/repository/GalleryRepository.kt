package app.gallery.repository

import android.content.Context
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import app.gallery.ui.MediaRepository
import app.media.model2.Credential
import app.media.model2.Track
import app.media.query.ImageMediaQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The gallery's data: its albums (one [Credential] per image bucket, with its count) and the photos of one
 * album, a page at a time, read from the media store.
 */
class GalleryRepository(private val media: MediaRepository = MediaRepository.instance) {
    private val bucketQuery = ImageMediaQuery()

    /** The photos of the album last asked for. */
    val bucketsFlow = MutableLiveData<List<Track>>()

    /** The albums. */
    val mediaItemsFlow = MutableLiveData<List<Credential>>()

    suspend fun getBuckets(context: Context) = withContext(Dispatchers.IO) {
        val albums = ArrayList<Credential>()
        context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, bucketQuery.projection, null, null, null
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val album = bucketQuery.queryImage(context, cursor)
                if (albums.none { it.accountId == album.accountId }) albums.add(album)
            }
        }
        mediaItemsFlow.postValue(albums)
    }

    /** [prefix] names the album (Int.MIN_VALUE for all photos); [time] is not used by the media query. */
    suspend fun getMediaData(context: Context, prefix: String, offset: Int, limit: Int, time: String) =
        withContext(Dispatchers.IO) {
            bucketsFlow.postValue(media.loadItems(context, prefix, offset, limit).filterNotNull())
        }
}
