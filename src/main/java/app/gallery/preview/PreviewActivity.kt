/*
 * Shows a full-screen, swipeable preview of media items for one preview id, reached through the
 * "/gallery/preview" route. initState reads the intent extras into previewArgs and previewId.
 * initViews then prepares the window, wires the pager adapter, page callback and button listeners,
 * and lastly observes the view model's items for that id. The companion's extension helpers read
 * the activity's shared items and currentIndex state: showSelectDialog acts on the item at
 * currentIndex, and launchPreviewScope starts a refresh task on the main thread.
 */
package app.gallery.preview

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.gallery.base.mvvm.activity.BaseVmActivity
import app.gallery.ui.BackClickListener
import app.gallery.ui.DeleteClickListener
import app.gallery.ui.PreviewItemClickListener
import app.gallery.ui.PreviewItemsObserver
import app.gallery.ui.PagePositionListener as PreviewPageChangeCallback
import app.gallery.ui.R
import app.gallery.ui.RefreshPreviewTask
import app.gallery.ui.SelectDialogListener
import app.gallery.ui.ShareClickListener
import app.gallery.ui.binder.PreviewItemBinder
import app.data.entity.CachedPage as MediaItem
import app.gallery.ui.databinding.ActivityPreviewBinding as CleanupxActivityPreviewBinding
import app.gallery.ui.dialog.SelectDialog
import app.gallery.ui.viewmodel.PreviewRepository
import app.gallery.ui.viewmodel.PreviewViewModel
import app.logging.core.impl.Logger
import app.runtime.reflect.impl.ReflectionHelper
import app.runtime.strings.impl.StringCipher
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.gallery.datebase.GalleryDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import support.text.StringCodec

@Route(path = "/gallery/preview")
class PreviewActivity : BaseVmActivity<PreviewViewModel, CleanupxActivityPreviewBinding>() {

    /**
     * Gets PreviewItemBinder registered for MediaItem in initViews before it becomes the pager's
     * adapter.
     */
    val pagerAdapter = MultiTypeAdapter()

    /**
     * Must be assigned in initState before initViews reads it, or the lateinit access throws.
     */
    lateinit var previewId: String
    var currentIndex = 0
    var items = mutableListOf<MediaItem>()
    var previewArgs: MediaItem? = null

    companion object {

        // Decodes the obfuscated constants when the class is loaded.
        init {
            StringCipher.decrypt(byteArrayOf(), 129)
            StringCodec.decode(byteArrayOf(), 137)
            StringCipher.decrypt(byteArrayOf(), 109)
        }

        /**
         * Requires currentIndex to be a valid index into items, or the lookup throws; the dialog
         * receives a one-element list holding just that item.
         */
        fun PreviewActivity.showSelectDialog(id: String, defItem: () -> Unit,
            callback: () -> Unit) {

            val replace = SelectDialog()
            replace.setData(arrayListOf(items[currentIndex]), id)
            replace.setOnSelectListener(SelectDialogListener(defItem, callback))

            replace.show(supportFragmentManager, StringCipher.decrypt(byteArrayOf(), 172))
        }

        /**
         * Casts the base class's binding to this screen's binding type.
         */
        fun PreviewActivity.getBinding() = binding as CleanupxActivityPreviewBinding
        fun PreviewActivity.launchPreviewScope() {
            // Runs RefreshPreviewTask with this activity on Dispatchers.Main.
            GlobalScope.launch(Dispatchers.Main, block = RefreshPreviewTask(this, null))
        }
    }

    /**
     * Builds the view model through a factory whose repository wraps the gallery database DAO;
     * ViewModelProvider returns the instance already held in viewModelStore when one exists.
     */
    override fun createViewModel(): PreviewViewModel {
        val dao = GalleryDataBase.database.getDao()
        val factory = PreviewViewModel.Factory(PreviewRepository(dao))
        return ViewModelProvider(viewModelStore, factory).get(PreviewViewModel::class.java)
    }

    override fun initState(savedInstanceState: Bundle?) = run { Logger.log(StringCipher.decrypt(byteArrayOf(), 190))
        // Left null when the bundle extra or its parcelable is absent.
        previewArgs = intent.getBundleExtra(StringCodec.decode(byteArrayOf(), 199))
            ?.getParcelable(StringCipher.decrypt(byteArrayOf(), 130))
        // Kotlin's toString on a null String? yields the text "null", so a missing bundle or key
        // gives a non-empty id rather than an exception.
        previewId = intent.getBundleExtra(StringCipher.decrypt(byteArrayOf(), 21))
            ?.getString(StringCipher.decrypt(byteArrayOf(), 158)).toString() }

    override fun initViews() = run {

        val window = window
        window.statusBarColor = 0
        val decorView = window.decorView
        ReflectionHelper.invoke(byteArrayOf(), 116, decorView, 1280)
        // The display-cutout attribute exists only from API level 28.
        if (Build.VERSION.SDK_INT >= 28) {
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode = 1
            window.attributes = attributes
        }

        val binder = PreviewItemBinder()
        binder.onItemClickListener = PreviewItemClickListener(this)
        pagerAdapter.register(MediaItem::class.java, binder)

        // ViewPager2 keeps five pages on each side of the current one attached.
        getBinding().viewPager.offscreenPageLimit = 5
        getBinding().viewPager.registerOnPageChangeCallback(PreviewPageChangeCallback(this))
        getBinding().viewPager.adapter = pagerAdapter
        getBinding().backButton.setOnClickListener(BackClickListener(this))
        getBinding().shareButton.setOnClickListener(ShareClickListener(this))
        getBinding().deleteButton.setOnClickListener(DeleteClickListener(this))

        // Subscribes last so that delivered items reach a pager that already has its adapter and
        // callbacks.
        viewModel.loadItems(previewId).observe(this, PreviewItemsObserver(this))

    }

    override fun getLayoutId(): Int = R.layout.cleanupx_activity_preview

}
