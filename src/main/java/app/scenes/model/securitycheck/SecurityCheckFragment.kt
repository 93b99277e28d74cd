/*
 * Drives a scan-style scene: it shows progress and retry counts, plays Lottie animations and hosts
 * a task panel. A view model scoped to this fragment supplies progress, retry count and task data.
 * The activity-scoped scene view model supplies scene data, ad-load state and the animation calls.
 * The lifecycle hooks call renderState first, which loads the animation. bindAnimation then loops
 * it until the running task reports its last step. showPreview uses the retry count to write the
 * scene description, and notifyLoading passes results back to the caller.
 */
package app.scenes.model.securitycheck

import app.util2.hiddenColor
import android.graphics.Color
import androidx.lifecycle.ViewModelProvider
import app.util3.SpanUtils as HighlightUtils
import app.crypto.builder.text.StringHelper
import app.crypto.codec.text.strings.StringDecoder
import ui.base.binding.BaseViewModel
import app.util3.SpanUtils
import app.crash.report.FragmentLoader
import app.scenes.main.R
import app.scenes.main.databinding.TabDataSource
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ScenesViewModelFactory
import app.ui.task.TaskFragment
import app.ad.functional.TripleConsumer
import app.ad.functional.ValueConsumer
import com.vellafen.sceneslib.ui.LottieFragment
import java.util.Locale
import oO00o0.oOO0OO00.oO0oOO0O

class SecurityCheckFragment : LottieFragment() {

    /**
     * Set from outside and only read in notifyLoading, so results are dropped while it is null.
     */
    var callback: ValueConsumer<Boolean>? = null

    /**
     * Scoped to this fragment, so its progress and retry state is lost when the fragment is
     * removed.
     */
    private val securityViewModel by lazy {
        ViewModelProvider(this, SecurityCheckViewModelFactory()).get(SecurityCheckViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_security_check
    }

    override fun getViewModel(): BaseViewModel {
        // Scoped to the activity, so every fragment using this factory shares the same scene
        // state.
        return ViewModelProvider(requireActivity(), ScenesViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override fun initData() {
        super.initData()
    }

    override fun initObserver() {
        super.initObserver()
        // The formatted number is found again inside the text with a percent sign added, and only
        // that match is resized to 36.
        securityViewModel.progress.observe(viewLifecycleOwner) { progress ->
            val text = String.format(Locale.getDefault(), StringDecoder.decode(byteArrayOf(), 145), progress)
            bindingOf().progressText.text = SpanUtils.resizeMatches("$text%", arrayOf(text), 36)
        }
        securityViewModel.retryCount.observe(viewLifecycleOwner) { retryCount ->
            bindingOf().countText.apply {
                text = StringHelper.newBuilder(byteArrayOf(), 230, StringBuilder())
                    .append(StringDecoder.decode(byteArrayOf(), 154)).append(retryCount)
                    .append(oO0oOO0O.oooooooo(byteArrayOf(), 110)).toString()
            }
        }
    }

    override fun initView() {
        // 创建一个SpannableString对象
        bindingOf().scanLayout.apply {
            titleText.text = HighlightUtils.highlightMatches(StringDecoder.decode(byteArrayOf(), 228),
                arrayOf(oO0oOO0O.oooooooo(byteArrayOf(), 19)),
                hiddenColor(oO0oOO0O.oooooooo(byteArrayOf(), 52), Color.BLACK)) // hidden colour
        }
        (mModel as ScenesViewModel).adLoaded.observe(this@SecurityCheckFragment, AdCallbackHolder(this))
        // Makes the status bar area transparent so it does not show its own background over the
        // scene.
        bindingOf().toolbarLayout.statusBarView.setBackgroundResource(android.R.color.transparent)
        bindingOf().toolbarLayout.toolbar.apply {
            // The toolbar shows the scene's label with no back arrow.
            title = (mModel as ScenesViewModel).getSceneData().label
            navigationIcon = null
        }
    }

    override fun renderState(callback: ValueConsumer<Boolean>) {
        // The result is ignored here, but the call happens before the task panel is attached.
        securityViewModel.getTaskData()
        // Puts a new TaskFragment into task_layout through the child manager, so it lives and dies
        // with this fragment.
        FragmentLoader.showFragment(
            childFragmentManager,
            TaskFragment(),
            R.id.task_layout,
            ""
        )
        (mModel as ScenesViewModel).loadAnimation(bindingOf().lottieView, callback)
    }

    override fun showPreview(callback: ValueConsumer<Boolean>) {
        // Falls back to 0 when no retry count has been posted yet.
        val times: Int = securityViewModel.retryCount.value ?: 0
        val sceneData = (mModel as ScenesViewModel).getSceneData()
        val builder = StringBuilder()
        StringHelper.appendDecoded(byteArrayOf(), 233, builder, times)
        // Overwrites the shared scene description, so other readers of the scene data see this
        // text.
        sceneData.description = builder.append(oO0oOO0O.oooooooo(byteArrayOf(), 16)).toString()
        (mModel as ScenesViewModel).playAnimation(bindingOf().lottieView, callback)
    }

    override fun bindAnimation(adCallback: ValueConsumer<Boolean>) {
        (mModel as ScenesViewModel).playLoopAnimation(bindingOf().lottieView, adCallback)
        (mModel as ScenesViewModel).runTask(securityViewModel.getTaskData(), object : TripleConsumer<Int?, Int?, Boolean> {
            // The arguments are cast to Int, so a null count fails here; with one = 5 and two = 4
            // the check 4 >= 4 passes and the final animation plays.
            override fun acceptTriple(one: Int?, two: Int?, three: Boolean) {
                // Finish once the current count reaches the last step of the total
                if (two as Int >= one as Int - 1)
                    (mModel as ScenesViewModel).playOnce(bindingOf().lottieView, adCallback)
            }
        })
    }

    override fun notifyLoading(result: Boolean) {
        callback?.accept(result)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 88)
        }

        /**
         * Casts the base binding each call, so it only works while the view exists.
         */
        private fun SecurityCheckFragment.bindingOf(): TabDataSource {
            return mBinding as TabDataSource
        }
    }
}
