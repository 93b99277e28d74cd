/*
 * Builds a three-page document cleanup screen. Each page is a DocumentSortFragment created from
 * its own list of integer ids, shown in a ViewPager that is linked to a TabLayout whose tabs get
 * custom views from TabHelper. initView wires the pages, listeners, tab views and the share and
 * delete buttons, and initData then observes the shared SelectionManager selection. The companion
 * hands the fragment's binding, model and private delete to helper classes built with this
 * fragment. Deletion goes through the document's content Uri when there is one and otherwise
 * through its file path.
 */
package app.clean.fragment

import android.provider.DocumentsContract
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.account.model.Binding
import app.ad.functional.DownloadInfo
import app.cleanup.R
import com.vellafen.moduleclean.DocumentCleanBinding as CleanFragmentBinding
import app.core.di.AppComponentHolder
import app.clean.tx.selection.SelectionManager
import app.storage.util.FileUtils2
import app.tracking.viewmodel.TrackerViewModel
import app.util.TabHelper
import com.vellafen.module.widget.TxTab
import ui.base.binding.BaseBindingFragment
import ui.sort.popup.SortPagerAdapter

class DocumentCleanFragment : BaseBindingFragment<CleanFragmentBinding, TrackerViewModel>() {
    /**
     * Custom tab views, matched to the pager's pages by index in the loop at the end of initView.
     */
    val tabs = mutableListOf<TxTab>()
    val tabHelper = TabHelper()
    val binding get() = mBinding

    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_document_clean
    }

    override fun initView() {
        val fragmentsList = mutableListOf<Fragment>()
        // The first page gets TabHelper's main ids with the flag true, and the next two pages get
        // other id lists with false.
        val tabIds = tabHelper.getTabIds()
        fragmentsList.add(DocumentSortFragment.newInstance(tabIds, true))
        val altTabIds: MutableList<Int> = tabHelper.getAltTabIds()
        fragmentsList.add(DocumentSortFragment.newInstance(altTabIds, false))
        val textFileTypes = mutableListOf(0, 16, 32, 128, 256, 64, 512)
        fragmentsList.add(DocumentSortFragment.newInstance(textFileTypes, false))
        // The pages are managed by the activity's supportFragmentManager rather than this
        // fragment's child manager.
        mBinding.viewPager.adapter = SortPagerAdapter(fragmentsList, requireActivity().supportFragmentManager)
        val pageChangeListener = BaseViewHolder2(this)
        mBinding.viewPager.addOnPageChangeListener(pageChangeListener)
        mBinding.tabLayout.addOnTabSelectedListener(TabSelectionListener())
        // setupWithViewPager creates one tab per adapter page, so it has to run after the adapter
        // is set, and the tab count is read only after that.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
        // Falls back to 0 when there is no adapter, and then the loop below attaches no custom
        // views.
        val tabCount = mBinding.viewPager.adapter?.count ?: 0
        tabs.add(
            tabHelper.createTab(
                oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 215),
                tabHelper.getTabs(
                    StatusMessageAction(this),
                    CleanEventTwoLambda(this)
                )
            )
        )
        tabs.add(
            tabHelper.createTab(
                o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 204),
                tabHelper.getAltTabs(
                    ScanStateAction(this),
                    CleanEventThreeLambda(this)
                )
            )
        )
        // The third tab view is a list of six Binding options, each starting unchecked (false),
        // with an action that holds this fragment.
        val optionsTitle = oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 60)
        val firstAction = FirstOptionAction(this)
        val secondAction = SecondOptionAction(this)
        val thirdAction = ThirdOptionAction(this)
        val fourthAction = FourthOptionAction(this)
        val fifthAction = FifthOptionAction(this)
        val sixthAction = SixthOptionAction(this)
        val options = mutableListOf<Binding>()
        options.add(Binding(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 11), false, firstAction))
        options.add(Binding(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 100), false, secondAction))
        options.add(Binding(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 98), false, thirdAction))
        options.add(Binding(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 251), false, fourthAction))
        options.add(Binding(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 245), false, fifthAction))
        options.add(Binding(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 210), false, sixthAction))
        tabs.add(tabHelper.createTab(optionsTitle, options))
        // The i-th custom view goes onto the i-th TabLayout tab, so the order of tabs.add calls
        // must match the page order above.
        for (i in 0 until tabCount) {
            val view = mBinding.tabLayout.getTabAt(i)
            view?.apply {
                setCustomView(tabs[i])
            }
        }
        // A limit of 3 keeps every page of this three-page pager alive when it is off screen.
        mBinding.viewPager.offscreenPageLimit = 3
        mBinding.viewPager.setCurrentItem(0)
        mBinding.shareButton.setOnClickListener(ShareItemClickListener(this))
        mBinding.deleteButton.setOnClickListener(DeleteSelectedClickListener(this))
    }

    override fun initData() {
        // Observing with this fragment as lifecycle owner means EmptyStateObserver gets updates
        // only while the fragment is active.
        SelectionManager.instance.selectedLive.observe(this, EmptyStateObserver(this))
    }

    /**
     * The ViewModel is scoped to the activity, so other fragments in the same activity share this
     * instance.
     */
    override fun getViewModel(): TrackerViewModel {
        return ViewModelProvider(requireActivity(), TrackerViewModel.TrackerViewModelFactory()).get(
            TrackerViewModel::class.java
        )
    }

    /**
     * With a content Uri, this returns true once deleteDocument completes without throwing and
     * false on any exception. Without one, it returns FileUtils2.delete's result for the path.
     */
    private fun delete(item: DownloadInfo): Boolean {
        return item.contentUri?.let { uri ->
            try {
                DocumentsContract.deleteDocument(AppComponentHolder.baseAppComponent.context.contentResolver, uri)
                true
            } catch (e: Exception) {
                false
            }
        } ?: FileUtils2.delete(item.path)
    }

    companion object {
        const val DEFAULT_TAB = 0

        @JvmStatic
        fun deleteMedia(fragment: DocumentCleanFragment, item: DownloadInfo): Boolean {
            return fragment.delete(item)
        }

        @JvmStatic
        fun modelOf(fragment: DocumentCleanFragment): TrackerViewModel {
            return fragment.mModel
        }

        @JvmStatic
        fun bindingOf(fragment: DocumentCleanFragment): CleanFragmentBinding {
            return fragment.mBinding
        }
    }
}
