/*
 * Builds a Wi-Fi home screen that hosts a header fragment, a three-column grid of scene entries
 * and a single-row count list. Layout managers are set in initView, and initObserver attaches the
 * header and subscribes to the activity-scoped SceneComponent result. Each emission replaces the
 * grid items with the result's bottom items and the count list with the result's count. Grid cells
 * open the jumpPath of the SceneStatus that was tapped. The binding is always cast to
 * HeaderBaseBinding, so the layout must produce that binding class.
 */
package com.vellafen.vest.blue51wifi.ui

import app.util2.hiddenColor
import android.graphics.Color
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.databinding.ViewDataBinding
import app.core.nav.gate.navigateToPath
import app.core.nav.gate.setDebouncedClickListener
import app.core.nav.gate.navigateToService
import app.crash.report.FragmentLoader
import app.crypto.codec.StringDecoder
import app.crypto.codec.XorBase64Decoder
import app.model.SceneStatus
import app.scenes.home.ui.HomeItemClickHandler
import app.scenes.home.ui.HomeItemClickListener
import app.scenes.home.ui.SceneComponent
import app.scenes.home.ui.SceneComponentFactory
import app.scenes.home.ui.WifiHeaderFragment
import app.scenes.home.ui.binder.SceneBannerBinder
import app.scenes.home.ui.binder.SceneGridBinder
import app.cleanup.junk.detail.adapter.IntegerAdapter as CountItemBinder
import app.tools.viewmodel.ToolsViewModel
import app.tools.viewmodel.ToolsViewModelFactory
import ui.base.binding.BaseBindingFragment
import ui.base.binding.BaseViewModel
import app.storage.util.AppContext as AppContextHolder
import app.wifi.R
import app.wifi.databinding.HeaderBaseBinding
import app.wifi.scan.ui.WifiScanViewModel
import app.wifi.scan.ui.WifiViewModelFactory
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter

@Route(path = "/d_wi/fragment/home")
class HomeFragment : BaseBindingFragment<ViewDataBinding, WifiScanViewModel>() {

    /**
     * This is a Lazy held as a plain val, so callers use .value. Because it is scoped to the host
     * activity, the same instance survives this fragment's view being recreated.
     */
    val homeViewModel = lazy {
        ViewModelProvider(requireActivity(), SceneComponentFactory()).get(SceneComponent::class.java)
    }
    val detailViewModel = lazy {
        ViewModelProvider(requireActivity(), ToolsViewModelFactory()).get(ToolsViewModel::class.java)
    }

    /**
     * Tapping a banner opens that item's jumpPath. The binder also gets a HomeItemClickListener
     * built from this fragment and this adapter.
     */
    private val bannerAdapter by lazy {
        MultiTypeAdapter().apply {
            register(SceneStatus::class, SceneBannerBinder { bean ->
                navigateToService(requireActivity(), bean.jumpPath)
            }.also { it.onItemClickListener = HomeItemClickListener(this@HomeFragment, this) })
        }
    }

    /**
     * Each SceneStatus cell opens its own jumpPath when clicked, and its binder also carries a
     * HomeItemClickHandler built from this fragment and adapter.
     */
    val gridAdapter by lazy {
        MultiTypeAdapter().apply {
            register(SceneStatus::class, SceneGridBinder { bean ->
                navigateToService(requireActivity(), bean.jumpPath)
            }.also { it.onItemClickListener = HomeItemClickHandler(this@HomeFragment, this) })
        }
    }

    // Items are boxed integers, so the binder is registered for java.lang.Integer
    val listAdapter by lazy {
        MultiTypeAdapter().apply {
            register(Int::class.javaObjectType.kotlin, CountItemBinder())
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.wifi_fragment_home
    }

    override fun getViewModel(): WifiScanViewModel {
        return ViewModelProvider(requireActivity(), WifiViewModelFactory()).get(WifiScanViewModel::class.java)
    }

    override fun initObserver() {
        super.initObserver()
        // Adds the header fragment into headerContainer through the child fragment manager, so the
        // header's lifetime follows this fragment.
        FragmentLoader.showFragment(
            this@HomeFragment.childFragmentManager,
            WifiHeaderFragment(),
            (mBinding as HeaderBaseBinding).headerContainer.id,
            ""
        )

        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed.
        // Each emission rebuilds both lists from scratch.
        homeViewModel.value.resultLiveData.observe(viewLifecycleOwner, Observer {
            with(mBinding as HeaderBaseBinding) {
                //扫描综合部分
                it.bottomItems.let { list ->
                    if (
                        sceneList.adapter == null
                    ) {
                        // The adapter is attached only on the first emission. A recreated view
                        // starts with a null adapter and gets it attached again here.
                        sceneList.adapter = gridAdapter
                    }

                    // Copies into a fresh list, so a null bottomItems gives an empty grid instead
                    // of a crash.
                    val data = mutableListOf<Any>().apply {
                        list?.let { this.addAll(list) }
                    }
                    gridAdapter.run {
                        items = data
                        notifyDataSetChanged()
                    }
                }

                if (countList.adapter == null) {
                    countList.adapter = listAdapter
                }
                // The count list always holds exactly one item; a count of 5 becomes the list [5].
                val data = mutableListOf<Any>().apply {
                    add(it.count)
                }
                listAdapter.run {
                    items = data
                    notifyDataSetChanged()
                }
            }
        })
    }

    override fun initView() {
        with(mBinding as HeaderBaseBinding) {
            titleBar.titleBarBg.setBackgroundResource(android.R.color.transparent)
            titleBar.toolbar.run {
                setNavigationIcon(null)
                setTitleTextColor(hiddenColor(StringDecoder.decode(byteArrayOf(), 29), Color.BLACK)) // hidden colour
                setTitle(AppContextHolder.context.getText(R.string.app_name))
            }

            // The debounced click runs two navigations in order: first the path route, then the
            // service route.
            actionLayout.setDebouncedClickListener {
                navigateToPath(requireActivity(), StringDecoder.decode(byteArrayOf(), 137))
                navigateToService(requireActivity(), XorBase64Decoder.decode(byteArrayOf(), 15))
            }

            sceneList.run {
                val manager = GridLayoutManager(this@HomeFragment.context, 3)
                // SceneStatus items take 1 of the 3 spans and any other item takes the full row.
                // For items [SceneStatus, other, SceneStatus], the first item sits alone, the
                // second cannot fit in the 2 spans left and wraps to a full-width row, and the
                // third starts a new row.
                manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Reads gridAdapter.items at layout time, so positions must match the list
                        // currently bound to sceneList.
                        return if (gridAdapter.items[position] is SceneStatus) 1
                        else 3
                    }
                }
                layoutManager = manager
            }
            countList.run {
                layoutManager = LinearLayoutManager(this@HomeFragment.context)
            }
        }
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }


    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Runs once, when the companion object is first initialised; the result of the call is not
         * kept.
         */
        init {
            XorBase64Decoder.decode(byteArrayOf(), 153)
        }
    }
}
