package app.scenes.anim.ui

import android.graphics.Color
import android.view.View

import androidx.appcompat.widget.Toolbar

import com.vellafen.sceneslib.ui.LottieFragment

import app.crypto.codec.XorBase64Decoder
import app.crypto.helper.text.ArgMap
import ui.base.binding.BaseViewModel
import app.ad.functional.TripleConsumer
import app.ad.functional.ValueConsumer
import app.scenes.lib.Layouts
import app.scenes.lib.ViewIds
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ScenesViewModelFactory
import app.ui.task.TaskFragment
import app.scenes.lib.databinding.SceneAnimBinding
import app.crash.report.FragmentLoader
import app.text.span.style.color.util.SpanUtils
import oO00o0.oO0OOO0o.ViewModel
import oO00o0.oO0OOO0o.ViewModelProvider
import oO00o0.oO0OOO0o.ViewModelStoreOwner
import oO00o0.strings.StringDecoder

class SceneAnimFragment : LottieFragment() {
    var loadingCallback: ValueConsumer<Boolean>? = null

    override val layoutId: Int
        get() = Layouts.scenes_fragment_scenes_anim

    // Looks the view model up in the activity's store and creates it through the factory when missing.
    override fun getViewModel(): BaseViewModel {
        val owner: ViewModelStoreOwner = requireActivity()
        val factory: ViewModelProvider.Factory = ScenesViewModelFactory()
        val viewModelStore = owner.viewModelStore
        val canonicalName = ScenesViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val key = ArgMap.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName)
        var viewModel: ViewModel? = viewModelStore.mMap[key]
        if (ScenesViewModel::class.java.isInstance(viewModel)) {
            if (factory is ViewModelProvider.OnRequeryFactory) {
                factory.onRequery(viewModel)
            }
        } else {
            viewModel = if (factory is ViewModelProvider.KeyedFactory) {
                factory.create(key, ScenesViewModel::class.java)
            } else {
                factory.create(ScenesViewModel::class.java)
            }
            val oldViewModel = viewModelStore.mMap.put(key, viewModel)
            oldViewModel?.onCleared()
        }
        return viewModel as ScenesViewModel
    }

    override fun initData() {
        super.initData()
    }

    override fun initView() {
        val binding = mBinding as SceneAnimBinding
        val model = mModel as ScenesViewModel
        val title = SpanUtils.highlight(
            XorBase64Decoder.decode(
                byteArrayOf(),
                38
            ), arrayOf(), Color.parseColor(XorBase64Decoder.decode(byteArrayOf(), 66))
        )
        binding.header.headerText.text =
            title
        model.loadingLiveData
            .observe(viewLifecycleOwner, LoadingObserver(this))
        binding.toolbarLayout.toolbarBg.setBackgroundResource(android.R.color.transparent)
        val toolbar: Toolbar = binding.toolbarLayout.toolbar
        toolbar.title = model.sceneInfo.name
        toolbar.navigationIcon = null
    }

    override fun renderState(state: ValueConsumer<Any>) {
        val binding = mBinding as SceneAnimBinding
        val model = mModel as ScenesViewModel
        if (model.sceneData.sceneItem != null) {
            binding.contentText.visibility = View.GONE
            binding.emptyView.visibility = View.VISIBLE
            FragmentLoader
                .showFragment(
                    childFragmentManager,
                    TaskFragment(),
                    ViewIds.task_layout,
                    ""
                )
        } else {
            binding.contentText.visibility = View.VISIBLE
            binding.emptyView.visibility = View.GONE
            binding.contentText.text =
                ArgMap.newTextBuilder(byteArrayOf(), 244, binding.contentText)
                    .append(model.sceneInfo.name)
                    .append('\u4e2d').toString()
        }
        model.loadAnimation(
            binding.animView,
            state
        )
    }

    override fun showPreview(state: ValueConsumer<Any>) {
        val binding = mBinding as SceneAnimBinding
        val model = mModel as ScenesViewModel
        binding.contentText.text =
            ArgMap.newLabelBuilder(byteArrayOf(), 98, binding.contentText)
                .append(model.sceneInfo.name)
                .append(StringDecoder.decode(byteArrayOf(), 253)).toString()
        model.playAnimation(
            binding.animView,
            state
        )
    }

    override fun bindAnimation(state: ValueConsumer<Any>) {
        val binding = mBinding as SceneAnimBinding
        val model = mModel as ScenesViewModel
        model.playLoopAnimation(
            binding.animView,
            state
        )
        // Plays the closing animation once the last step has been reached.
        val consumer = object : TripleConsumer<Int, Int, Boolean> {
            override fun acceptTriple(size: Int, index: Int, isAuto: Boolean) {
                if (index >= size - 1) {
                    (mModel as ScenesViewModel).playOnce(
                        getBinding(this@SceneAnimFragment).animView,
                        state
                    )
                }
            }
        }
        model.runTask(model.sceneData.sceneItem, consumer)
    }

    override fun notifyLoading(isLoading: Boolean) {
        if (loadingCallback != null) {
            loadingCallback!!.accept(isLoading)
        }
    }

    companion object {
        init {
            XorBase64Decoder.decode(byteArrayOf(), 41)
        }

        @JvmStatic
        fun getBinding(fragment: SceneAnimFragment): SceneAnimBinding {
            return fragment.mBinding as SceneAnimBinding
        }
    }
}
