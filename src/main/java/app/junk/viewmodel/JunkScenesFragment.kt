/*
 * Scene fragment that fills its screen from a cached list of download items and drives its Lottie
 * animation through phases. A fragment-scoped JunkViewModel holds the items and publishes a total
 * that the title and subtitle show. An activity-scoped ScenesViewModel supplies the scene data,
 * loading state and animation control. renderState and showPreview hide the text and content
 * views. renderState also shows TaskFragment, and showPreview sets the scene title. bindAnimation
 * reveals the views, loops the animation and runs the task, then plays it once near the end.
 * notifyLoading forwards results to resultCallback.
 */
package app.junk.viewmodel

import app.util2.hiddenColor
import android.graphics.Color
import android.text.SpannableString
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.vellafen.sceneslib.ui.LottieFragment

import app.lib.scenes.R
import app.lib.scenes.databinding.FragmentJunkBinding
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ScenesViewModelFactory
import app.ui.task.TaskFragment

import app.ad.functional.ValueConsumer
import app.ad.functional.TripleConsumer
import app.crash.report.FragmentLoader
import ui.base.binding.BaseViewModel

import com.common.core.data.cache.memory.DataCache
import app.util3.SpanUtils
import app.core.common.util.format.text.TimeFormatter

import app.support.builder.codec.impl.DecodedStringBuilder
import app.support.text.codec.impl.StringDecoder

import oO00o0.oOO0OO00.oO0oOO0O

class JunkScenesFragment : LottieFragment() {

    companion object {
        private val TAG: String = StringDecoder.decode(byteArrayOf(), 128)

        /**
         * The cast fails if mBinding is null or is not a FragmentJunkBinding, so call it only
         * while the binding exists.
         */
        fun requireBinding(f: JunkScenesFragment): FragmentJunkBinding {
            return f.mBinding as FragmentJunkBinding
        }
    }

    /**
     * Scoped to this fragment, unlike the ScenesViewModel from getViewModel, which is scoped to
     * the activity and so shared with its other fragments. It is created on first read of
     * sceneViewModel.
     */
    private val sceneViewModelLazy: Lazy<JunkViewModel> = lazy {
        ViewModelProvider(this, JunkViewModelFactory()).get(JunkViewModel::class.java)
    }

    /**
     * Set from outside. While it is null, results passed to notifyLoading are dropped.
     */
    var resultCallback: ValueConsumer<Boolean>? = null

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_junk
    }

    override fun getViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity(), ScenesViewModelFactory())
            .get(ScenesViewModel::class.java)
    }

    override fun initData() {
        // The safe cast turns a missing entry or a non-List value into null, and setItems receives
        // that null.
        val items = DataCache.instance?.get(StringDecoder.decode(byteArrayOf(), 16)) as? List<app.ad.functional.DownloadInfo>
        sceneViewModel.setItems(items)
        super.initData()
    }

    override fun initObserver() {
        super.initObserver()
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed. The same total
        // is formatted twice, once as a time and once as a size.
        sceneViewModel.totalLiveData.observe(viewLifecycleOwner, Observer<Long> { t ->
            requireBinding(this).title.text = TimeFormatter.instance.format(t)
            requireBinding(this).subtitle.text = TimeFormatter.instance.formatSize(t)
        })
    }

    override fun initView() {
        var tipStr: SpannableString = SpanUtils.highlightMatches(
            oO0oOO0O.oooooooo(byteArrayOf(), 145),
            arrayOf(),
            hiddenColor(oO0oOO0O.oooooooo(byteArrayOf(), 222), Color.BLACK)) // hidden colour
        requireBinding(this).header.tip.text = tipStr

        (mModel as ScenesViewModel).loadingLiveData.observe(this, VisibilityObserver(this))

        // The transparent background and the null navigation icon leave the toolbar showing only
        // the scene label.
        requireBinding(this).back.root.setBackgroundResource(android.R.color.transparent)

        requireBinding(this).back.toolbar.run {
            title = (mModel as ScenesViewModel).getSceneData().label
            navigationIcon = null
        }
    }

    override fun renderState(callback: ValueConsumer<Boolean>) {
        requireBinding(this).title.visibility = View.GONE
        requireBinding(this).subtitle.visibility = View.GONE
        requireBinding(this).content.root.visibility = View.GONE

        sceneViewModel.createTabs()

        // TaskFragment is placed in task_layout with an empty tag.
        FragmentLoader.showFragment(
            childFragmentManager,
            TaskFragment(),
            R.id.task_layout,
            ""
        )
        (mModel as ScenesViewModel).loadAnimation(requireBinding(this).animation, callback)
    }

    override fun showPreview(callback: ValueConsumer<Boolean>) {
        requireBinding(this).title.visibility = View.GONE
        requireBinding(this).subtitle.visibility = View.GONE
        requireBinding(this).content.root.visibility = View.GONE

        // Both parts come from the same delaySeconds value joined without a separator. The result
        // is used only when ScenesManager reports enabled.
        val timeStr = "${TimeFormatter.instance.format((mModel as ScenesViewModel).delaySeconds)}${TimeFormatter.instance.formatSize((mModel as ScenesViewModel).delaySeconds)}"
        (mModel as ScenesViewModel).getSceneData().title =  if(ScenesManager.instance.isEnabled()){
            StringBuilder().apply {
                DecodedStringBuilder.appendDecoded(byteArrayOf(), 248, this, timeStr)
            }.run {
                DecodedStringBuilder.decodeBuilder(byteArrayOf(), 11, this)
            }
        }else{
            StringDecoder.decode(byteArrayOf(), 83)
        }
        (mModel as ScenesViewModel).playAnimation(requireBinding(this).animation, callback)

    }

    override fun bindAnimation(callback: ValueConsumer<Boolean>) {
        requireBinding(this).title.visibility = View.VISIBLE
        requireBinding(this).subtitle.visibility = View.VISIBLE
        requireBinding(this).content.root.visibility = View.VISIBLE
        (mModel as ScenesViewModel).playLoopAnimation(requireBinding(this).animation, callback)

        // The tabs built here are passed to runTask, which reports progress through acceptTriple.
        val tabs = sceneViewModel.createTabs()
        (mModel as ScenesViewModel).runTask(tabs, object : TripleConsumer<Int?, Int?, Boolean> {
            override fun acceptTriple(L: Int?, R: Int?, success: Boolean) {
                // For example, L = 5 and R = 4 gives 4 <= 4, so the once-only animation plays. L =
                // 6 and R = 4 gives 5 <= 4, so it does not. A null L or R throws here.
                if (L!! - 1 <= R!!) {
                    (mModel as ScenesViewModel).playOnce(requireBinding(this@JunkScenesFragment).animation, callback)
                }
            }
        })
    }

    /**
     * Forwards the loading result unchanged to the host's callback, if one is set.
     */
    override fun notifyLoading(success: Boolean) {
        resultCallback?.accept(success)
    }

    val sceneViewModel: JunkViewModel
        get() = sceneViewModelLazy.value
}
