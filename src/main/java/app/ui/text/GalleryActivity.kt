package app.ui.text

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.album.dialog.AlbumDialogFragment
import app.cleanup.adapter2.GalleryAdapter
import app.cleanup.adapter2.GalleryPreviewDelegate
import app.gallery.R
import app.gallery.dialog.task.SerialExecutor
import app.gallery.dialog.task.Task
import app.gallery.remove.impl.MediaDeleter
import app.gallery.repository.GalleryRepository
import app.gallery.repository.GalleryViewModel
import app.gallery.swipe.SwipeCallback
import app.gallery.ui.AlbumPickListener
import app.gallery.ui.DeleteDragAction
import app.gallery.ui.OpenDialogClickListener
import app.gallery.ui.PreviewPageChangeListener
import app.gallery.ui.RemoveStatusHandler
import app.gallery.ui.databinding.ActivityGalleryBinding
import app.media.model2.Track
import com.drakeet.multitype.MultiTypeAdapter
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import ui.base.binding.BaseBindingActivity

/**
 * The photo swipe deck: the photos of an album one page at a time (a swipe moves the photo to the recycle bin),
 * their thumbnails (a tap opens that page), the album picker and the size the removed photos free.
 */
class GalleryActivity : BaseBindingActivity<ActivityGalleryBinding, GalleryViewModel>() {
    /** What the swipe under way does to the photo. */
    enum class GalleryDrag { NONE, DELETE }

    var dragState = GalleryDrag.NONE
    var dialog: AlbumDialogFragment? = null
    var items = mutableListOf<Track>()
    val selectedItems = mutableListOf<Track>()
    val gridAdapter = MultiTypeAdapter()
    val thumbAdapter = MultiTypeAdapter()

    /** Runs when the system's delete prompt comes back allowed. */
    var pendingAction: (() -> Unit)? = null

    override fun createViewModel(): GalleryViewModel =
        ViewModelProvider(this, GalleryViewModel.Factory(GalleryRepository()))[GalleryViewModel::class.java]

    override fun getLayoutId(): Int = R.layout.cleanupx_activity_gallery

    override fun initState(savedInstanceState: Bundle?) {}

    override fun initViews() {
        gridAdapter.register(Track::class.java, GalleryAdapter())
        thumbAdapter.register(Track::class.java, GalleryPreviewDelegate().apply {
            onItemClickListener = PreviewPageChangeListener(this@GalleryActivity)
        })
        binding.pager.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        PagerSnapHelper().attachToRecyclerView(binding.pager)
        binding.pager.adapter = gridAdapter
        ItemTouchHelper(SwipeCallback({ removeAt(it) }, DeleteDragAction(this))).attachToRecyclerView(binding.pager)
        binding.thumbList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.thumbList.adapter = thumbAdapter

        dialog = AlbumDialogFragment().apply { adapter = AlbumPickListener(this@GalleryActivity) }
        binding.albumButton.setOnClickListener(OpenDialogClickListener(this))
        viewModel.mediaItems.observe(this) { dialog?.appComponent?.submitList(it) }
        viewModel.buckets.observe(this) {
            items = it.toMutableList()
            refreshPager()
        }
        viewModel.getBuckets(this)
        loadAlbum(Int.MIN_VALUE.toString())
    }

    fun getBinding(): ActivityGalleryBinding = binding

    /** The photos of one album (its bucket id; Int.MIN_VALUE for all). */
    fun loadAlbum(bucketId: String) {
        viewModel.getMediaData(this, bucketId, 0, Int.MAX_VALUE, "")
    }

    @Suppress("NotifyDataSetChanged")
    fun refreshPager() {
        gridAdapter.items = items
        thumbAdapter.items = items
        gridAdapter.notifyDataSetChanged()
        thumbAdapter.notifyDataSetChanged()
        refreshState()
    }

    /** Keeps the shown page within the photos left. */
    fun refreshState() {
        selectPage(binding.pageIndex.coerceAtMost(items.size - 1).coerceAtLeast(0))
    }

    fun selectPage(position: Int) {
        binding.pageIndex = position
        if (position < items.size) binding.pager.scrollToPosition(position)
    }

    /** A swiped photo: a delete swipe sends it to the recycle bin (RemoveStatusHandler takes the outcome). */
    private fun removeAt(position: Int) {
        val item = items.getOrNull(position) ?: return
        if (dragState == GalleryDrag.DELETE) {
            dragState = GalleryDrag.NONE
            val handler = RemoveStatusHandler(this, item)
            SerialExecutor().execute(MediaDeleter(Task.Value(item), this, handler))
        }
        gridAdapter.notifyItemChanged(position)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == RESULT_OK) {
            pendingAction?.invoke()
        }
        pendingAction = null
    }

    // Observable delegate that shows every newly assigned value in the temperature view.
    class TextUpdateCallback(
        val temperature: Any?,
        initialValue: Any?,
        val activity: GalleryActivity
    ) : ObservableProperty<Any?>(initialValue) {
        public override fun afterChange(
            binding: KProperty<*>,
            operator: Any?,
            instance: Any?
        ) {
            val instance = instance as String?
            val operator = operator as String?
            val updateTemperature = activity.binding.temperature
            updateTemperature.setText(instance)
        }
    }
}
