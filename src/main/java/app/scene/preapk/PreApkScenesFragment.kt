/*
 * Shows a scene page whose title, subtitle and button text come from the activity-shared
 * SessionViewModel arguments. It lists up to four items in a grid and places a finger animation
 * over the action button. On first visibility, arguments that are not TabbedPages make the pending
 * callback receive false. Clicking the button tracks an event with the session extras and passes
 * true. The overlay view saved after layout is removed when the view is destroyed.
 */
package app.scene.preapk

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.ads.base.BaseAdFragment
import app.news.popup.TabbedPages
import app.db.dao.SceneInfo
import app.popup.scene.flow.SessionViewModel
import app.popup.scenes.adapter.ApkListAdapter
import com.scenes.sdk.popup.ui.databinding.PreApkSceneBinding
import app.analytics.gate.HookDispatcher
import com.tz.gg.zz.utils.FingerHelper
import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter
import app.ad.functional.PairConsumer

/**
 * APK场景页：展示场景文案与最多四个条目，并在按钮上显示手指引导
 */
class PreApkScenesFragment : BaseAdFragment<PreApkSceneBinding>() {

    /**
     * Scoped to the activity, so this fragment reads the same session state as the other fragments
     * of that activity.
     */
    val viewModel: SessionViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SessionViewModel::class.java)
    }

    /**
     * Holds the view returned by showAnimation. It stays null until the button has laid out while
     * the fragment was visible.
     */
    private var rootView: View? = null

    @Suppress("UNCHECKED_CAST")
    val adapter: MultiTypeAdapter by lazy {
        // The unchecked cast lets ApkListAdapter be registered as the delegate for SceneInfo
        // items.
        MultiTypeAdapter().also { it.register(SceneInfo::class, ApkListAdapter() as ItemViewDelegate<SceneInfo, *>) }
    }

    private val fingerHelper: FingerHelper by lazy {
        FingerHelper(
            oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 128),
            oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 200),
            true, this
        )
    }

    /**
     * Gets this fragment plus true after a button click, or false when arguments are missing. It
     * is set to null after each call, so a given path invokes it once.
     */
    var pendingCallback: PairConsumer<Fragment, Boolean>? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // rootView may still be null here if the button never laid out while visible.
        fingerHelper.removeFromParent(rootView)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PreApkSceneBinding {
        return PreApkSceneBinding.inflate(inflater, container, false)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        val arguments = viewModel.arguments as? TabbedPages
        // Even when nothing is filled in, the grid layout manager and click listener below are
        // still set.
        if (arguments == null) {
            pendingCallback?.acceptPair(this@PreApkScenesFragment, false)
            pendingCallback = null
        } else {
            binding.tvTitle.text = viewModel.arguments.sceneKey.title
            binding.tvSubtitle.text = viewModel.arguments.sceneKey.author
            binding.btnAction.text = viewModel.arguments.sceneKey.tag
            // Waits for layout so the button has its final size before the animation is placed.
            // The isVisible check skips the animation if the fragment was hidden meanwhile.
            binding.btnAction.doOnLayout {
                if (isVisible) rootView = FingerHelper.showAnimation(fingerHelper, binding.layoutContent, binding.btnAction, sizePx = 130f)
            }
            val dataList = arguments.getTabs()
            dataList?.also { data ->
                if (o0oooOo0.oo00Oo0O.ooOooOoO.oO0oOO0O.oO0oOO0O.oO000OO0(byteArrayOf(), 179, binding.rvApps) == null) {
                    binding.rvApps.adapter = adapter
                }
                // Caps the list at four items, so six tabs show only the first four. subList is a
                // view backed by data, not a copy.
                adapter.items = if (data.size < 4) data else data.subList(0, 4)
                adapter.notifyDataSetChanged()
            }
        }
        // Four columns match the four-item cap, so every item fits on one row.
        binding.rvApps.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.btnAction.setOnClickListener {
            // toMutableMap builds a new map, so the added entry does not change the view model's
            // extras.
            val extras = viewModel.getExtras().toMutableMap().apply {
                put(
                    oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 164),
                    o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 169)
                )
            }
            // 逐字节异或还原事件名
            val bytes = byteArrayOf()
            var index = 16
            while (index >= 1 && bytes.isNotEmpty()) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                index--
            }
            if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 120).toByte()
            HookDispatcher.track(String(bytes, Charsets.UTF_8), extras)
            pendingCallback?.acceptPair(this@PreApkScenesFragment, true)
            pendingCallback = null
        }
    }

    companion object {
        private val TAG = oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 131)
    }

}
