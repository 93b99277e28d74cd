/*
 * Shows recycled pages in two tabs of a view pager, each tab a RecycledPhotoFragment, with two
 * action buttons below them. refreshLists splits allItems into completedItems (items with a URL)
 * and pendingItems (the rest). It then enables or dims the buttons by whether the list matching
 * the current path value is empty. The page listener, the button listeners and the selection
 * observer each receive this activity. Destroying the activity resets the shared SelectionTracker
 * selection.
 */
package app.recycled

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.gallery.RegisterListener
import com.vellafen.gallery.datebase.GalleryDataBase
import app.crypto.codec.XorBase64Decoder
import app.data.entity.CachedPage
import app.gallery.dialog.task.SelectionTracker
import app.gallery.ui.databinding.ActivityRecycledBinding
import app.gallery.repository.RecycledRepository
import app.gallery.repository.RecycledViewModel
import app.gallery.ui.FragmentShowClickListener
import app.gallery.ui.ItemListObserver
import app.gallery.ui.PageSelectionListener
import app.gallery.R
import app.gallery.ui.RecycledPhotoFragment
import app.gallery.ui.TitledFragmentPagerAdapter
import ui.base.binding.BaseBindingActivity
import ui.base.binding.BaseViewModel
import common.codec.StringDecoder
import kotlin.properties.Delegates

@Route(path = "/gallery/recycled")
class RecycledActivity : BaseBindingActivity<ActivityRecycledBinding, BaseViewModel>() {

    /**
     * Builds the view model from the database DAO through a repository and factory; a provider
     * scoped to this activity returns the same instance across configuration changes.
     */
    override fun createViewModel(): BaseViewModel {
        val dao = GalleryDataBase.database.getDao()
        val repository = RecycledRepository(dao)
        val viewModelFactory = RecycledViewModel.Factory(repository)
        val viewModelProvider = ViewModelProvider(this, viewModelFactory)
        return viewModelProvider[RecycledViewModel::class.java]
    }

    /**
     * allItems is the source list, and the two sublists are rebuilt from it only inside
     * refreshLists, so they keep their old contents until the next path change.
     */
    val allItems = ArrayList<CachedPage>()
    val completedItems = ArrayList<CachedPage>()
    val pendingItems = ArrayList<CachedPage>()

    // Re-evaluates the action buttons whenever the value changes
    var path by Delegates.observable(XorBase64Decoder.decode(byteArrayOf(), 172)) { _, _, _ -> refreshLists() }

    /**
     * Both buttons change clickability and alpha together, so they never end up in different
     * states.
     */
    fun setActionsEnabled(enabled: Boolean) {
        if (enabled) {
            binding.leftButton.isClickable = true
            binding.rightButton.isClickable = true
            binding.leftButton.alpha = 1f
            binding.rightButton.alpha = 1f
        } else {
            binding.leftButton.isClickable = false
            binding.rightButton.isClickable = false
            binding.leftButton.alpha = 0.5f
            binding.rightButton.alpha = 0.5f
        }
    }

    /**
     * With an empty allItems the buttons are disabled and the sublists are left as they were, not
     * cleared.
     */
    private fun refreshLists() {
        if (allItems.isEmpty()) {
            setActionsEnabled(false)
        } else {
            completedItems.clear()
            pendingItems.clear()
            // Example: three items, two with a URL, give two completed and one pending.
            for (item in allItems) {
                if (item.hasUrl()) {
                    completedItems.add(item)
                } else {
                    pendingItems.add(item)
                }
            }
            // A path value matching neither comparison always enables the buttons, even if both
            // sublists are empty.
            if (path == XorBase64Decoder.decode(byteArrayOf(), 122) && completedItems.isEmpty()) {
                setActionsEnabled(false)
            } else if (path == XorBase64Decoder.decode(byteArrayOf(), 27) && pendingItems.isEmpty()) {
                setActionsEnabled(false)
            } else {
                setActionsEnabled(true)
            }
        }
    }

    /**
     * Returns completedItems only for one path value and pendingItems for every other value;
     * callers get the live lists, not copies.
     */
    fun itemsFor(): List<CachedPage> =
        if (path == XorBase64Decoder.decode(byteArrayOf(), 90)) completedItems else pendingItems

    override fun initViews() {
        binding.toolbarLayout.toolbar.run {
            title = StringDecoder.decode(byteArrayOf(), 109)
            setNavigationOnClickListener { finish() }
        }

        // Lets content draw behind a transparent status bar; on API 28 and above it also extends
        // into the short-edge display cutout.
        window.apply {
            statusBarColor = Color.TRANSPARENT
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            if (Build.VERSION.SDK_INT >= 28) {
                val attribute = attributes
                attribute.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                // Reassigning attributes is what makes the window apply the changed cutout mode.
                attributes = attribute
            }
        }

        val fragments = ArrayList<Fragment>()
        val titles = ArrayList<String>()

        titles.add(XorBase64Decoder.decode(byteArrayOf(), 17))
        titles.add(StringDecoder.decode(byteArrayOf(), 191))

        // A tab is selected on add only while tabCount is zero, so the first tab starts selected.
        binding.tabLayout.run {
            for (title in titles) {
                val tab = newTab()
                tab.text = title
                addTab(tab, tabCount == 0)
            }
        }
        // Fragments are added in the same order as titles, so the adapter pairs page i with title
        // i.
        fragments.add(RecycledPhotoFragment.newInstance(XorBase64Decoder.decode(byteArrayOf(), 108)))
        fragments.add(RecycledPhotoFragment.newInstance(StringDecoder.decode(byteArrayOf(), 72)))

        // With this behavior only the visible page's fragment reaches the resumed state.
        binding.viewPager.adapter = TitledFragmentPagerAdapter(
            this, fragments, titles,
            supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        )

        binding.viewPager.addOnPageChangeListener(PageSelectionListener(this))
        // setupWithViewPager rebuilds the tabs from the adapter's page titles and keeps tab and
        // page selection in sync.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // Each listener receives this activity reference rather than a copy of its lists.
        binding.leftButton.setOnClickListener(RegisterListener(this))
        binding.rightButton.setOnClickListener(FragmentShowClickListener(this))

        // The observer is bound to this activity's lifecycle and stops receiving updates once the
        // activity is destroyed.
        SelectionTracker.instance.selected.observe(this, ItemListObserver(this))
    }

    override fun getLayoutId(): Int = R.layout.cleanupx_activity_recycled

    override fun initState(savedInstanceState: Bundle?) {
    }

    override fun onDestroy() {
        super.onDestroy()

        // Other observers of the shared tracker see an empty selection after this screen closes.
        SelectionTracker.instance.selected.value = ArrayList()
    }
}
