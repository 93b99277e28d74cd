/*
 * Shows the details of one network passed in the fragment arguments, with one action button for
 * it. initData reads the parcelable into detailArgs and asks the activity-scoped view model to
 * load rows, and initObserver puts each emitted list into a lazily built adapter. initView picks
 * the button's look and handler from detailArgs.connected, so it relies on initData having set
 * detailArgs first.
 */
package com.vellafen.module.wifi.ui.detail

import android.os.Build
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import com.guard.call.reflect.impl.ReflectCalls
import com.guard.text.codec.impl.StringDecryptorHelper
import ui.res.ResHelper as ColorHelper
import ui.base.binding.BaseBindingFragment
import app.core.nav.gate.setDebouncedClickListener
import com.vellafen.module.wifi.R
import com.vellafen.module.wifi.databinding.WifiDetailBinding
import app.layout.tiles.TextSpec as DetailItem
import app.wifi.connecting.WifiDetailAdapter
import wifi.ui.detail.WifiDetailViewModel
import wifi.ui.detail.WifiDetailViewModelFactory
import app.wifi.notify.DebugLog
import app.network.receiver.WifiInfo2
import strings.codec.text.StringDecoder
import view.ext.text.color.TextColors

@Route(path = "/wifi/fragment/detail")
class WifiDetailFragment : BaseBindingFragment<WifiDetailBinding, WifiDetailViewModel>() {
    /**
     * Set only in initData; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var detailArgs: WifiInfo2

    /**
     * Built on first use, so every emission of details reuses this one instance; DetailItem rows
     * are rendered by WifiDetailAdapter.
     */
    val adapter by lazy {
        val item = MultiTypeAdapter()
        val delegate = WifiDetailAdapter()
        item.register(DetailItem::class, delegate)
        item
    }

    override fun initData() {

        // With no arguments the method returns before loadData, so no rows are requested.
        arguments?.let {
            // The non-null assertion makes a missing parcelable throw here rather than later.
            detailArgs = it.getParcelable(StringDecoder.decode(byteArrayOf(), 38))!!
            DebugLog.log(
                StringDecryptorHelper.decrypt(byteArrayOf(), 100),
                StringDecoder.decode(byteArrayOf(), 209) + detailArgs
            )
        } ?: return

        mModel.loadData(detailArgs)
    }

    override fun initView() {
        //init theme
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requireActivity().window?.run {
                val decorView = this.decorView
                // Runs only on API 23 and above, passing the window's decor view and a fixed int
                // to a reflective call.
                ReflectCalls.invokeWithInt(byteArrayOf(), 218, decorView, 9216)
            }
        }
        //init Toolbar
        mBinding.titleBar.include.setBackgroundResource(R.color.white)
        val toolbar = mBinding.titleBar.toolbar
        toolbar.title = StringDecoder.decode(byteArrayOf(), 148)
        val colorId = ResourcesCompat.getColor(ColorHelper.resources(), R.color.OpenColorTextBlack, null)
        toolbar.setTitleTextColor(colorId)
        val backId = ColorHelper.resources().getDrawable(R.drawable.wifi_icon_back_black, null)
        toolbar.navigationIcon = backId
        toolbar.setNavigationOnClickListener {
            // Back does not pop the fragment here; it sets finishEvent to true for whoever
            // observes it.
            mModel.finishEvent.value = true
        }
        //init recycler
        val lm = LinearLayoutManager(requireContext())
        mBinding.recyclerView.layoutManager = lm
        //init button
        val btn = mBinding.button
        // Connected networks get a gray button wired to topUpNetworkConnector, and others get a
        // green one wired to register.
        if (detailArgs.connected) {
            btn.setBackgroundResource(R.drawable.wifi_shape_round_bg_gray)
            btn.text = StringDecoder.decode(byteArrayOf(), 131)
            TextColors.setTextColorRes(btn, R.color.base_text_black)
        } else {
            btn.setBackgroundResource(R.drawable.scenes_shape_btn_green)
            btn.text = StringDecoder.decode(byteArrayOf(), 13)
            TextColors.setTextColorRes(btn, R.color.base_text_white)
        }

        // The flag is read again at click time rather than captured from the styling branch.
        btn.setDebouncedClickListener {
            if (detailArgs.connected) {
                mModel.topUpNetworkConnector(
                    requireActivity(),
                    detailArgs
                )

            } else {
                mModel.register(
                    requireActivity(),
                    detailArgs
                )
            }
        }
    }

    override fun getLayoutId(): Int =
        R.layout.wifi_fragment_detail

    override fun getViewModel(): WifiDetailViewModel {
        // Scoped to the activity, so the model and its loaded details outlive this fragment's
        // view.
        return ViewModelProvider(requireActivity(), WifiDetailViewModelFactory())
            .get(WifiDetailViewModel::class.java)
    }

    override fun initObserver() {
        super.initObserver()
        mModel.details.observe(this) { list ->
            if (ReflectCalls.invokeForResult(byteArrayOf(), 181, mBinding.recyclerView) == null) {
                mBinding.recyclerView.adapter = adapter
            }
            adapter.items = list
            // Each emission swaps the whole list, so every row rebinds.
            adapter.notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_INDEX = 0

        init {
            StringDecoder.decode(byteArrayOf(), 252)
        }
    }
}
