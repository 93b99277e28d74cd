/*
 * Runs a Lottie scene screen that shows a progress percentage, with animation handled by an
 * activity-scoped ScenesViewModel and progress counted by a fragment-scoped EldaTecViewModel.
 * initView fills the description, the toolbar and an ad-loaded observer, and initData turns
 * progress values into a percent label. bindAnimation starts a looping animation and then starts
 * progress, and when progress calls back it plays a single run. notifyLoading writes a random
 * score into the shared scene description before passing the result to resultConsumer.
 */
package app.eldatec.ui

import app.util2.hiddenColor
import android.graphics.Color
import androidx.lifecycle.ViewModelProvider
import app.ad.functional.ValueConsumer
import ui.base.binding.BaseViewModel
import app.util3.SpanUtils as SpanUtil
import app.core.scenes.R
import app.core.scenes.databinding.SignalBoostBinding
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ScenesViewModelFactory
import app.protect.strings.pool.codec.StringPool
import app.protect.text.builder.TextOutlines
import app.util3.SpanUtils as ColorSpanBuilder
import com.vellafen.sceneslib.ui.LottieFragment
import guard.strings.StringDecoder
import java.util.Locale

class EldaTecFragment : LottieFragment() {
    companion object {
        init {
            // decoded value is discarded
            StringPool.decode(byteArrayOf(), 147)
        }
    }

    /**
     * Receives the result passed to notifyLoading; while this is null, the result is dropped.
     */
    var resultConsumer: ValueConsumer<Boolean>? = null
    private fun binding(): SignalBoostBinding {
        return  mBinding as SignalBoostBinding
    }

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_signal_boost
    }

    /**
     * Scoped to this fragment, unlike getViewModel's activity scope, so progress state stays per
     * screen while the scene data is shared.
     */
    private val sceneViewModelLazy: Lazy<EldaTecViewModel> = lazy {
        ViewModelProvider(
            this, EldaTecViewModelFactory()
        ).get(EldaTecViewModel::class.java)
    }

    override fun getViewModel(): BaseViewModel {
        return ViewModelProvider(
            requireActivity(), ScenesViewModelFactory()
        ).get(ScenesViewModel::class.java)
    }

    fun sceneViewModel(): EldaTecViewModel {
        return sceneViewModelLazy.value
    }

    override fun initData() {
        super.initData()
        // Progress is truncated, not rounded: 42.9 becomes "42%", and only the "42" part is passed
        // to resizeMatches.
        sceneViewModel().scene.observe(this) { progress ->
            val result = progress.toInt().toString()
            binding().progressText.apply {
                text = SpanUtil.resizeMatches("$result%", arrayOf(result), 67)
            }
        }
    }

    override fun initView() {
        val descriptionText = ColorSpanBuilder.highlightMatches(
            StringDecoder.decode(byteArrayOf(), 129),
            arrayOf<String>(),
            hiddenColor(StringDecoder.decode(byteArrayOf(), 248), Color.BLACK) // hidden colour
        )
        binding().descLayout.descText.apply {
            text = descriptionText
        }
        (mModel as ScenesViewModel).adLoaded.observe(this,
            AdCallbackHolder(this)
        )
        binding().toolbarLayout.barBackground.apply {
            setBackgroundResource(android.R.color.transparent)
        }
        binding().toolbarLayout.toolbar.apply {
            title=(mModel as ScenesViewModel).getSceneData().label
            navigationIcon=null
        }
    }

    override fun renderState(loadCallback: ValueConsumer<Boolean>) {
        (mModel as ScenesViewModel).loadAnimation(
            binding().lottieView,
            loadCallback
        )
    }

    override fun showPreview(loadCallback: ValueConsumer<Boolean>) {
        (mModel as ScenesViewModel).playAnimation(
            binding().lottieView,
            loadCallback
        )
    }

    override fun bindAnimation(loadCallback: ValueConsumer<Boolean>) {
        (mModel as ScenesViewModel).playLoopAnimation(
            binding().lottieView,
            loadCallback
        )
        // The single playOnce run, which gets loadCallback, starts only after startProgress calls
        // back, whatever boolean it passes.
        sceneViewModel().let { viewModel ->
            val localCallback = object : ValueConsumer<Boolean> {
                override fun accept(value: Boolean) {
                    (mModel as ScenesViewModel).playOnce(
                        binding().lottieView,
                        loadCallback
                    )
                }
            }
            viewModel.startProgress(localCallback)
        }
    }

    override fun notifyLoading(result: Boolean) {
        // Picks a whole number from 10 to 20 inclusive and formats it as a float in the device
        // locale.
        val score:String=String.format(Locale.getDefault(), StringPool.decode(byteArrayOf(), 28), (10..20).random().toFloat())
        val sceneItem = (mModel as ScenesViewModel).getSceneData()
        val builder = StringBuilder()
        TextOutlines.appendDecoded(byteArrayOf(), 10, builder, score)
        // Replaces the shared description rather than appending to it, so each call discards the
        // previous score text.
        sceneItem.description = builder.append(StringPool.decode(byteArrayOf(), 49)).toString()
        // Runs after the description update, so the consumer sees the new score.
        resultConsumer?.accept(result)
    }
}
