/*
 * Runs a cool-down screen with a number for progress, an ad area, child task content and a Lottie
 * animation. It uses two view models scoped to the activity. CoolDownViewModel supplies the
 * progress LiveData and the task data. mModel, cast to ScenesViewModel, loads and plays the
 * animations and reports whether the ad has loaded. renderState shows the progress and mounts a
 * TaskFragment; bindAnimation loops the animation while the task runs; showPreview hides the
 * progress and plays the animation.
 */
package app.cooldown.viewmodel

import app.util2.hiddenColor
import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.util3.SpanUtils as SpanHelper
import app.ad.functional.ValueConsumer
import app.lib.scenes.R
import app.lib.scenes.databinding.ScenesFragmentCoolDownBinding
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ScenesViewModelFactory
import app.ui.task.TaskFragment
import ui.base.binding.BaseViewModel
import app.crash.report.FragmentLoader
import app.support.text.codec.strings.StringDecoder
import com.vellafen.sceneslib.ui.LottieFragment
import oO00o0.oOO0OO00.oO0oOO0O

class CoolDownFragment : LottieFragment() {

    /**
     * Lazy, so the lookup waits for first use; requireActivity throws if the fragment is not
     * attached then, and fragments of the same activity share the instance.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this.requireActivity(), CoolDownViewModelFactory())
            .get(CoolDownViewModel::class.java)
    }

    /**
     * notifyLoading passes each loading flag to this; while it is null the flags are dropped.
     */
    var visibilityCallback: ValueConsumer<Boolean>? = null

    override fun initData() {
        super.initData()
    }

    override fun initObserver() {
        super.initObserver()
        // Observing with viewLifecycleOwner stops updates once the view is destroyed; a value of
        // 42 shows as "42".
        getCoolDownViewModel().progress.observe(
            viewLifecycleOwner,
            Observer<Int> { binding.tvProgress.text = "$it" }
        )
    }

    override fun initView() {
        // Colours each match of the second decoded string inside the first with the colour
        // hiddenColor returns, given Color.BLACK as its second argument.
        val spannableString = SpanHelper.highlightMatches(
            StringDecoder.decode(byteArrayOf(), 82),
            arrayOf(oO0oOO0O.oooooooo(byteArrayOf(), 208)),
            hiddenColor(StringDecoder.decode(byteArrayOf(), 69), Color.BLACK) // hidden colour
        )
        binding.ad.tvLabel.text = spannableString

        (mModel as ScenesViewModel).adLoaded.observe(this, VisibilityObserver(this))
        binding.titleBar.titleLayout.setBackgroundResource(android.R.color.transparent)
        binding.titleBar.toolbar.apply {
            title = (mModel as ScenesViewModel).getSceneData().label
            navigationIcon = null
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_cool_down
    }

    override fun getViewModel(): BaseViewModel {
        return ViewModelProvider(this.requireActivity(), ScenesViewModelFactory())
            .get(ScenesViewModel::class.java)
    }

    override fun renderState(callback: ValueConsumer<Boolean>) {
        binding.tvProgress.visibility = View.VISIBLE
        getCoolDownViewModel().getTaskData()
        FragmentLoader.showFragment(
            childFragmentManager,
            TaskFragment(),
            R.id.task_layout,
            ""
        )
        (mModel as ScenesViewModel).loadAnimation(binding.lottiefile, callback)
    }

    /**
     * The task callback needs non-null v1 and v2, since the !! operators throw on null. With v1 =
     * 10, playOnce runs for every callback where v2 is 9 or more.
     */
    override fun bindAnimation(callback: ValueConsumer<Boolean>) {
        (mModel as ScenesViewModel).playLoopAnimation(binding.lottiefile, callback)
        (mModel as ScenesViewModel).runTask(getCoolDownViewModel().getTaskData()
        ) { v1: Int?, v2: Int?, _ ->
            // Pause once the progress reaches its last step
            if (v2!! >= v1!! - 1) {
                (mModel as ScenesViewModel).playOnce(binding.lottiefile, callback)
            }
        }
    }

    override fun showPreview(callback: ValueConsumer<Boolean>) {
        binding.tvProgress.visibility = View.GONE
        (mModel as ScenesViewModel).playAnimation(binding.lottiefile, callback)
    }

    override fun notifyLoading(value: Boolean) {
        visibilityCallback?.accept(value)
    }

    /**
     * The cast throws unless mBinding holds this layout's binding.
     */
    val binding: ScenesFragmentCoolDownBinding
        get() = mBinding as ScenesFragmentCoolDownBinding

    fun getCoolDownViewModel(): CoolDownViewModel = viewModelLazy.value

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 234)
        }
    }
}
