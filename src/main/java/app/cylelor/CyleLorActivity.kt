/*
 * Hosts one of three clean-up pages (image, video or document), chosen by an integer extra in the
 * launching intent and placed in R.id.container. initViews reads the mode and a cached section
 * into the view model, sets the toolbar title and tips visibility for the chosen page, then adds
 * the fragment only when the fragment manager does not already hold one. onActivityResult forwards
 * request and result codes to the current page's handler, and onDestroy clears the shared
 * selection held by the selection manager.
 */
package app.cylelor

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import ui.base.binding.BaseBindingActivity
import app.ad.functional.Section as CachedItem
import app.clean.tx.selection.SelectionManager as CyleLorManager
import app.clean.fragment.DocumentCleanFragment as DocumentFragment
import app.clean.fragment.ImageCleanFragment as ImgsFragment
import app.tracking.viewmodel.TrackerViewModel as CyleLorViewModel
import com.cleanup.cylelor.R
import com.vellafen.moduleclean.ActivityCyleLorBinding as McActivityCyleLorBinding
import com.common.core.data.cache.memory.DataCache
import com.vellafen.module.bean.ChildFragment
import com.vellafen.module.cyleLor.VideoCleanFragment

/**
 * @description: 多媒体清理页面
 */
@Route(path = "/mc/activity/cyleLor")
class CyleLorActivity : BaseBindingActivity<McActivityCyleLorBinding, CyleLorViewModel>() {

    /**
     * The page shown in the container; onActivityResult picks its handler by this field's runtime
     * type, so after recreation it must point at the restored fragment rather than a new one.
     */
    private var currentFragment : Fragment? = null

    /**
     * Stays IMG when the track extra matches none of the handled values.
     */
    private var showChild: ChildFragment = ChildFragment.IMG

    override fun getLayoutId(): Int {
        return R.layout.cleanup_activity_media_clean
    }

    override fun initState(savedInstanceState: Bundle?) {

    }

    override fun initViews() {

        val window = window
        window.statusBarColor = Color.TRANSPARENT
        val decorView = window.decorView
        o0oooOo0.oo00Oo0O.ooOooOoO.oO0oOO0O.oO0oOO0O.o00oO0O(byteArrayOf(), 116, decorView, 1280)
        //android9 刘海屏全屏显示
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attrs = window.attributes
            // SHORT_EDGES lets the window draw into the cutout area along the short edges; the
            // attribute only exists from API 28, hence the version check.
            attrs.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attrs
        }

        intent?.let {
            // A missing extra gives mode 0.
            viewModel.mode = it.getIntExtra(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 167), 0)
            // A missing extra gives 0, which matches no branch below, so on a first launch no
            // fragment is created or added.
            val track = it.getIntExtra(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 178), 0)
            // makes sure the shared cache exists
            if (DataCache.instance == null) {
                DataCache.instance = DataCache()
            }
            DataCache.instance!!
            val cacheKey = oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 27)
            if (DataCache.instance == null) {
                DataCache.instance = DataCache()
            }
            val cache = DataCache.instance!!
            // The safe cast leaves section null when the entry is missing or is not a Section,
            // instead of throwing.
            viewModel.section = cache.get(cacheKey) as? CachedItem
            // Track 2 selects images, 3 videos and 4 documents; only the document page hides the
            // tips bar.
            when (track) {
                3 -> {
                    showChild = ChildFragment.VIDEO
                    binding.cyleLorViewTitle.toolbar.setTitle(
                        o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 54)
                    )
                    binding.layoutCyleLorTips.visibility = View.VISIBLE
                    currentFragment = VideoCleanFragment()
                }
                4 -> {
                    showChild = ChildFragment.DOCUMENT
                    binding.cyleLorViewTitle.toolbar.setTitle(
                        oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 5)
                    )
                    binding.layoutCyleLorTips.visibility = View.GONE
                    currentFragment = DocumentFragment()
                }
                2 -> {
                    showChild = ChildFragment.IMG
                    binding.cyleLorViewTitle.toolbar.setTitle(
                        o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 182)
                    )
                    binding.layoutCyleLorTips.visibility = View.VISIBLE
                    currentFragment = ImgsFragment()
                }
            }

            // a recreated screen keeps the page the system gave back
            currentFragment = supportFragmentManager.findFragmentById(R.id.container) ?: currentFragment?.also { fragment ->
                supportFragmentManager.beginTransaction()
                    .add(R.id.container, fragment)
                    .commit()
            }
        }


        // The listener is a shared object, so it holds no reference to this activity.
        binding.layoutCyleLorTips.setOnClickListener(RouteClickListener)
        binding.cyleLorViewTitle.toolbar.setNavigationOnClickListener { finish() }
    }

    override fun createViewModel(): CyleLorViewModel {
        // With this activity as owner, the same view model instance is returned across
        // configuration changes; the factory is only used to build it the first time.
        return ViewModelProvider(this, CyleLorViewModel.TrackerViewModelFactory()).get(CyleLorViewModel::class.java)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Only the image and video pages receive results. A document page, a null fragment, or a
        // null presenter or repository means the result reaches only the superclass.
        if (currentFragment is ImgsFragment) {
            (currentFragment as ImgsFragment).cleanPresenter?.handleResult(requestCode, resultCode)
        } else if (currentFragment is VideoCleanFragment) {
            (currentFragment as VideoCleanFragment).mediaRepository?.handleResult(requestCode, resultCode)
        }
        // Calling super after forwarding still lets the base activity and fragments see the
        // result.
        super.onActivityResult(requestCode, resultCode, data)
    }

    object RouteClickListener: View.OnClickListener{
        override fun onClick(v: View?) {
            ARouter.getInstance()
                .build(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 234))
                .navigation()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, including recreation on rotation, so selections are cleared then
        // as well.
        CyleLorManager.instance.clearSelection()
    }
}
