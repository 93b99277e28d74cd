/*
 * Exposes gallery buckets and media items to the UI as LiveData read directly from
 * GalleryRepository, and forwards load requests to it in viewModelScope coroutines, which stop
 * when the ViewModel is cleared. The load methods return nothing, so their results only appear
 * through the two LiveData properties. The nested Factory builds the ViewModel around a supplied
 * repository.
 */
package app.gallery.repository

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.media.model2.Credential
import app.media.model2.Track
import kotlinx.coroutines.launch
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ui.base.binding.BaseViewModel

class GalleryViewModel(
        private val repository: GalleryRepository
) : BaseViewModel() {

    val buckets: LiveData<List<Track>> =
            repository.bucketsFlow

    val mediaItems: LiveData<List<Credential>> =
            repository.mediaItemsFlow

    fun getBuckets(context: Context) {
        viewModelScope.launch {
            repository.getBuckets(context)
        }
    }

    fun getMediaData(
            context: Context,
            prefix: String,
            offset: Int,
            limit: Int,
            time:   String
    ) {
        viewModelScope.launch {
            repository.getMediaData(context, prefix, offset, limit, time)
        }
    }

    class Factory(
            private val repository: GalleryRepository
    ) : ViewModelProvider.Factory {
        /**
         * Whatever class is requested, a GalleryViewModel is returned, so the cast only holds when
         * this factory is asked for that type.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
                GalleryViewModel(repository) as T
    }

    companion object {
        const val ZERO = 0

        init {
            oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 30)
        }
    }
}
