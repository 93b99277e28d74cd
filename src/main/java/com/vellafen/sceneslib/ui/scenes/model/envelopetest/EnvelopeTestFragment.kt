/*
 * Shows a list of envelope items that are tested through EnvelopeTestViewModel, with a spinning
 * loading icon and a percentage label driven by the view model's progress. bindAnimation publishes
 * five items with status -1 and starts a test for each index. The list LiveData then feeds the
 * adapter and the current EnvelopeTestScene. Progress updates the label until it reaches 100, when
 * the spin is cancelled and resultConsumer gets true. A network observer keeps isNetworkConnected
 * current, and that flag decides whether a click may re-test a single item.
 */
package com.vellafen.sceneslib.ui.scenes.model.envelopetest

import app.util2.hiddenColor
import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import app.util3.SpanUtils as SpanHelper
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.baselib.base.BaseItemBinder
import app.ad.functional.ValueConsumer as Consumer
import com.vellafen.sceneslib.R
import com.vellafen.sceneslib.data.EnvelopeItem
import com.vellafen.sceneslib.databinding.ScenesFragmentEnvelopeTestBinding
import com.vellafen.sceneslib.manager.network.ConnectInfo
import app.network.receiver.NetworkManagerProvider as NetworkManager
import com.vellafen.sceneslib.manager.scenes.impl.EnvelopeTestScene
import com.vellafen.sceneslib.ui.LottieFragment
import com.vellafen.sceneslib.ui.binder.EnvelopeItemBinder
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ScenesViewModelFactory
import app.wifi.notify.DebugLog as ScenesLog
import app.envelopetest.ui.observers.EnvelopeAnimationListener as EnvelopeRotateListener
import app.envelopetest.ui.observers.EnvelopeTestVisibilityObserver as EnvelopeResultObserver
import com.support.reflect.call.ReflectInvoker
import com.support.text.codec.TextDecoder
import app.analytics.gate.HookDispatcher as EventReporter

import oO00o0.oOO0OO00.oO0oOO0O

@Route(path = "/redPack/fragment/envelope_test")
class EnvelopeTestFragment :
    LottieFragment() {

    companion object {
        init {
            // the decoded value is not used
            oO0oOO0O.oooooooo(byteArrayOf(), 205)
        }
    }

    /**
     * Assigned only while envelopeAdapter is being built, so it stays null until the adapter is
     * first read.
     */
    var itemBinder: EnvelopeItemBinder? = null
    /**
     * Nothing here assigns it; while it is null, the safe call at progress 100 drops the
     * completion signal.
     */
    var resultConsumer: Consumer<Boolean>? = null

    /**
     * Scoped to this fragment, unlike getViewModel, which shares ScenesViewModel with the
     * activity.
     */
    val envelopeViewModel: EnvelopeTestViewModel by lazy {
        ViewModelProvider(this).get(EnvelopeTestViewModel::class.java)
    }

    /**
     * Built on first read: it creates the item binder, routes its clicks to itemClickListener and
     * registers it for EnvelopeItem, so every row renders through that one binder.
     */
    val envelopeAdapter: MultiTypeAdapter by lazy {
        val binder = EnvelopeItemBinder()
        binder.listener = itemClickListener
        itemBinder = binder
        val adapter = MultiTypeAdapter()
        adapter.register(EnvelopeItem::class, itemBinder!!)
        adapter
    }

    val itemClickListener = object :
        BaseItemBinder.OnItemClickListener<EnvelopeItem> {
        override fun onItemClick(
            v: View,
            position: Int,
            item: EnvelopeItem
        ) {
            // Only a click on the status view of an item with negative status counts;
            // bindAnimation creates every item at -1.
            if (v.id == R.id.tv_status && item.status < 0) {
                // When offline, the click only shows a short toast (duration 0 is the short
                // length) and no test starts.
                if (!envelopeViewModel.isNetworkConnected) {
                    Toast.makeText(requireContext(), oO0oOO0O.oooooooo(byteArrayOf(), 250), 0).show()
                } else {
                    val photos = envelopeViewModel.envelopeList.value
                    if (photos != null) {
                        // testItem gets a mutable copy of the current list rather than the
                        // LiveData's own list object.
                        val start = photos.toMutableList()
                        val rotate = createRotateAnimation()
                        rotate.setAnimationListener(EnvelopeRotateListener(this@EnvelopeTestFragment))
                        binding().ivLoading.animation = rotate

                        envelopeViewModel.run {
                            // testCount 1 marks a single-item run, where bindAnimation uses the
                            // whole list size; startTime is reset to now before the test starts.
                            testCount = 1
                            startTime = System.currentTimeMillis()
                            testItem(start, position)
                        }
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.scenes_fragment_envelope_test

    /**
     * The activity is the owner, so every fragment of that activity using this factory gets the
     * same ScenesViewModel.
     */
    override fun getViewModel(): ScenesViewModel {
        return ViewModelProvider(requireActivity(), ScenesViewModelFactory())
            .get(ScenesViewModel::class.java)
    }

    override fun initObserver() {
        super.initObserver()
        NetworkManager.get().connectionChange.observe(viewLifecycleOwner) { info ->
            ScenesLog.log(
                oO0oOO0O.oooooooo(byteArrayOf(), 212),
                oO0oOO0O.oooooooo(byteArrayOf(), 152) + info
            )
            // Any network type other than NOT_CONNECTED counts as connected.
            envelopeViewModel.isNetworkConnected =
                info.networkType != ConnectInfo.NetworkType.NOT_CONNECTED
        }
        // On each emission the list is copied to the current scene if that scene is an
        // EnvelopeTestScene, then the adapter items are replaced and the whole list is redrawn.
        envelopeViewModel.envelopeList.observe(viewLifecycleOwner) { photos ->
            val scene = (mModel as ScenesViewModel).sceneItem
            if (scene is EnvelopeTestScene) {
                scene.dataList = photos
            }
            // The adapter is attached only when the reflective call on the recycler view returns
            // null.
            if (ReflectInvoker.invoke(byteArrayOf(), 40, binding().recyclerView) == null) {
                binding().recyclerView.adapter = envelopeAdapter
            }
            envelopeAdapter.items = photos
            envelopeAdapter.notifyDataSetChanged()
        }
        // Progress is shown as a percent. At 100 or more, an event is dispatched, the spin is
        // cancelled and resultConsumer gets true, and this repeats for every later value of at
        // least 100. Below 100, the tip text is set instead.
        envelopeViewModel.progress.observe(viewLifecycleOwner) {
            binding().tvProgress.text = "${it}%"
            if (it >= 100) {
                EventReporter.dispatch(oO0oOO0O.oooooooo(byteArrayOf(), 196))
                binding().ivLoading.animation.cancel()
                resultConsumer?.accept(true)
            } else {
                binding().tvTip.text = TextDecoder.decode(byteArrayOf(), 250)
            }
        }
    }

    override fun initView() {
        binding().layoutTips.tvDesc.setTextColor(
            hiddenColor(TextDecoder.decode(byteArrayOf(), 83), Color.BLACK) // hidden colour
        )
        binding().layoutTips.tvTitle.setTextColor(
            hiddenColor(oO0oOO0O.oooooooo(byteArrayOf(), 252), Color.BLACK) // hidden colour
        )
        // The description text is replaced by a span built from one source string, one match
        // string and a colour.
        binding().layoutTips.tvDesc.text =
            SpanHelper.highlightMatches(
                oO0oOO0O.oooooooo(byteArrayOf(), 120),
                arrayOf(oO0oOO0O.oooooooo(byteArrayOf(), 180)),
                hiddenColor(TextDecoder.decode(byteArrayOf(), 149), Color.BLACK) // hidden colour
            )

        (mModel as ScenesViewModel).adLoaded.observe(this, EnvelopeResultObserver(this))
        // LinearLayoutManager defaults to a vertical list; the adapter itself is attached later by
        // the list observer.
        binding().recyclerView.layoutManager = LinearLayoutManager(binding().recyclerView.context)

        // The toolbar gets a transparent background and the scene's title, and its navigation icon
        // is removed so no icon is drawn there.
        binding().layoutToolbar.toolbarLayout.setBackgroundResource(android.R.color.transparent)
        val toolbar = binding().layoutToolbar.toolbar
        toolbar.title = (mModel as ScenesViewModel).getSceneData().title
        toolbar.navigationIcon = null
    }

    /**
     * Installs a fresh endless spin on the loading icon and reports true at once. The listener's
     * start and end callbacks only read envelopeViewModel, which creates the lazy view model if it
     * has not been built yet.
     */
    override fun renderState(consumer: Consumer<Boolean>) {
        val rotate = createRotateAnimation()
        rotate.setAnimationListener(object :
            Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {
                // only makes sure the view model exists
                envelopeViewModel
            }

            override fun onAnimationStart(animation: Animation?) {
                // only makes sure the view model exists
                envelopeViewModel
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })

        binding().ivLoading.animation = rotate
        consumer.accept(true)
    }

    /**
     * Makes one full turn around the view's centre (0.5 of its width and height) every 2000 ms and
     * repeats without end; fillAfter keeps the final transform once the animation ends.
     */
    fun createRotateAnimation(): RotateAnimation {
        return RotateAnimation(
            0F, 360F, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 2000;//设置动画持续时间
            repeatCount = RotateAnimation.INFINITE;
            fillAfter = true
            startOffset = 0
        }
    }

    /**
     * Builds five items, each with a drawable, two strings, status -1 and itemType 1, and
     * publishes them as the list. It then sets testCount to the list size (5) and calls testItem
     * once for each index 0 to 4 on that same list.
     */
    override fun bindAnimation(consumer: Consumer<Boolean>) {
        val viewModel = envelopeViewModel
        val list = ArrayList<EnvelopeItem>()
        val wxItem = EnvelopeItem(
            R.drawable.scenes_ic_envelope_wx,
            TextDecoder.decode(byteArrayOf(), 169),
            TextDecoder.decode(byteArrayOf(), 5), -1
        )
        wxItem.itemType = 1
        val zfbItem = EnvelopeItem(
            R.drawable.scenes_ic_envelope_zfb,
            TextDecoder.decode(byteArrayOf(), 50),
            TextDecoder.decode(byteArrayOf(), 80), -1
        )
        zfbItem.itemType = 1
        val qqItem = EnvelopeItem(
            R.drawable.scenes_ic_envelope_qq,
            oO0oOO0O.oooooooo(byteArrayOf(), 57),
            TextDecoder.decode(byteArrayOf(), 210), -1
        )
        qqItem.itemType = 1
        val dyItem = EnvelopeItem(
            R.drawable.scenes_ic_envelope_dy,
            TextDecoder.decode(byteArrayOf(), 61),
            TextDecoder.decode(byteArrayOf(), 218), -1
        )
        dyItem.itemType = 1
        val ksItem = EnvelopeItem(
            R.drawable.scenes_ic_envelope_ks,
            TextDecoder.decode(byteArrayOf(), 11),
            TextDecoder.decode(byteArrayOf(), 26), -1
        )
        ksItem.itemType = 1
        list.add(wxItem)
        list.add(zfbItem)
        list.add(qqItem)
        list.add(dyItem)
        list.add(ksItem)
        // Setting value directly dispatches at once on the calling thread, which LiveData requires
        // to be the main thread.
        viewModel.envelopeList.value = list

        viewModel.startTime = System.currentTimeMillis()
        viewModel.testCount = list.size
        list.forEachIndexed { index, _ ->
            viewModel.testItem(list, index)
        }
    }

    /**
     * This scene has no preview step and no loading feedback, so both overrides do nothing.
     */
    override fun showPreview(consumer: Consumer<Boolean>) {}

    override fun notifyLoading(success: Boolean) {}

    /**
     * Casts the base binding; this only works while mBinding holds this fragment's layout binding.
     */
    fun binding() = mBinding as ScenesFragmentEnvelopeTestBinding

    /**
     * Returns the same lazily created view model that the fragment's observers and click handling
     * use.
     */
    fun viewModel() = envelopeViewModel
}
