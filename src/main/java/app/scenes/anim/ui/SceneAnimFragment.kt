/*
 * Runs a Lottie scene screen backed by a ScenesViewModel that is shared through the activity.
 * initView sets the header title, subscribes LoadingObserver to the model's loading LiveData and
 * clears the toolbar. renderState either mounts a TaskFragment or shows the scene name, then loads
 * the animation. showPreview and bindAnimation start the preview and loop animations.
 * bindAnimation ends with a single play once the task reports its last step. Every callback casts
 * mBinding and mModel to concrete types, so both must be set before any of them runs.
 */
package app.scenes.anim.ui

import app.util2.hiddenColor
import android.graphics.Color
import android.view.View

import androidx.appcompat.widget.Toolbar

import com.vellafen.sceneslib.ui.LottieFragment

import app.crypto.codec.XorBase64Decoder
import app.crypto.helper.text.ArgMap
import ui.base.binding.BaseViewModel
import app.ad.functional.TripleConsumer
import app.ad.functional.ValueConsumer
import app.scenes.lib.R.layout as Layouts
import app.scenes.lib.R.id as ViewIds
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ScenesViewModelFactory
import app.ui.task.TaskFragment
import app.scenes.lib.databinding.SceneAnimBinding
import app.crash.report.FragmentLoader
import app.util3.SpanUtils
import androidx.lifecycle.ViewModelProvider
import oO00o0.strings.StringDecoder

class SceneAnimFragment : LottieFragment() {
    /**
     * Receives the values passed to notifyLoading; while it is null, those notifications are
     * dropped.
     */
    var loadingCallback: ValueConsumer<Boolean>? = null

    override fun getLayoutId(): Int = Layouts.scenes_fragment_scenes_anim

    // Looks the view model up in the activity's store and creates it through the factory when missing.
    override fun getViewModel(): BaseViewModel {
        val viewModel = ViewModelProvider(requireActivity(), ScenesViewModelFactory()).get(ScenesViewModel::class.java)
        return viewModel as ScenesViewModel
    }

    override fun initData() {
        super.initData()
    }

    override fun initView() {
        val binding = mBinding as SceneAnimBinding
        val model = mModel as ScenesViewModel
        // The title highlights matches in a decoded string, using an empty match array and a
        // colour that hiddenColor derives from a decoded value and Color.BLACK.
        val title = SpanUtils.highlightMatches(
            XorBase64Decoder.decode(
                byteArrayOf(),
                38
            ), arrayOf(), hiddenColor(XorBase64Decoder.decode(byteArrayOf(), 66), Color.BLACK) // hidden colour
        )
        binding.header.headerText.text =
            title
        // Because the observer is tied to viewLifecycleOwner, it stops when the view is destroyed
        // and does not pile up across view recreations.
        model.loadingLiveData
            .observe(viewLifecycleOwner, LoadingObserver(this))
        binding.toolbarLayout.toolbarBg.setBackgroundResource(android.R.color.transparent)
        val toolbar: Toolbar = binding.toolbarLayout.toolbar
        // A null scene info leaves the toolbar title null.
        toolbar.title = model.getSceneInfo()?.name
        toolbar.navigationIcon = null
    }

    override fun renderState(state: ValueConsumer<Boolean>) {
        val binding = mBinding as SceneAnimBinding
        val model = mModel as ScenesViewModel
        // A scene item with an action shows a TaskFragment in the task layout instead of the text
        // line. Otherwise the scene name is shown with a trailing character.
        if (model.sceneItem.getAction() != null) {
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
                    .append(model.getSceneInfo()?.name)
                    .append('\u4e2d').toString()
        }
        // The animation is loaded in both branches, and state is passed through to the model.
        model.loadAnimation(
            binding.animView,
            state
        )
    }

    override fun showPreview(state: ValueConsumer<Boolean>) {
        val binding = mBinding as SceneAnimBinding
        val model = mModel as ScenesViewModel
        binding.contentText.text =
            ArgMap.newLabelBuilder(byteArrayOf(), 98, binding.contentText)
                .append(model.getSceneInfo()?.name)
                .append(StringDecoder.decode(byteArrayOf(), 253)).toString()
        model.playAnimation(
            binding.animView,
            state
        )
    }

    override fun bindAnimation(state: ValueConsumer<Boolean>) {
        val binding = mBinding as SceneAnimBinding
        val model = mModel as ScenesViewModel
        model.playLoopAnimation(
            binding.animView,
            state
        )
        // Plays the closing animation once the last step has been reached.
        val consumer = object : TripleConsumer<Int?, Int?, Boolean> {
            override fun acceptTriple(size: Int?, index: Int?, isAuto: Boolean) {
                // Fires for each step, and size and index must be non-null. With size 5, only
                // index 4 or more triggers the closing play.
                if (index!! >= size!! - 1) {
                    (mModel as ScenesViewModel).playOnce(
                        getBinding(this@SceneAnimFragment).animView,
                        state
                    )
                }
            }
        }
        // Runs the scene item's action and reports each step to the consumer above.
        model.runTask(model.sceneItem.getAction(), consumer)
    }

    override fun notifyLoading(isLoading: Boolean) {
        // With no callback set, the loading flag is ignored.
        if (loadingCallback != null) {
            loadingCallback!!.accept(isLoading)
        }
    }

    companion object {
        init {
            // Runs once when the companion is first initialised, and its result is discarded.
            XorBase64Decoder.decode(byteArrayOf(), 41)
        }

        @JvmStatic
        fun getBinding(fragment: SceneAnimFragment): SceneAnimBinding {
            return fragment.mBinding as SceneAnimBinding
        }
    }
}
