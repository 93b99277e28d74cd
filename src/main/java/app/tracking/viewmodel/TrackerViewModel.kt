package app.tracking.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ad.functional.DownloadInfo
import app.ad.functional.Section
import common.observable.ObservableValue
import ui.base.binding.BaseViewModel

/** State shared by the media clean pages of one screen: the media list and the chosen sort. */
class TrackerViewModel : BaseViewModel() {
    val mediaItems = MutableLiveData<List<DownloadInfo>>()
    val currentSort = MutableLiveData<Int>()
    var sortType = 0

    /** The kind of media the page cleans (2 images, 4 documents, others video). */
    var mode = 0

    /** The same kind, under the name the pages' event reports read. */
    val position get() = mode

    /** The group the page shows (its items are the media list), and its changes. */
    var section: Section? = null
        set(value) {
            field = value
            mediaItems.value = value?.items
        }
    val repository = ObservableValue<Section?>()

    /** The document list's chosen sort (1 to 8) or file-kind filter (16 to 512). */
    val counter = ObservableValue<Int>()

    class TrackerViewModelFactory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = TrackerViewModel() as T
    }
}
