package app.junk.viewmodel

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

import app.core.common.util.data.cache.DataCache
import app.core.common.util.format.text.SpanUtils
import app.core.common.util.format.text.TimeFormatter

import app.support.builder.codec.impl.DecodedStringBuilder
import app.support.text.codec.impl.StringDecoder

import oO00o0.oOO0OO00.oO0oOO0O

class JunkScenesFragment : LottieFragment() {

    companion object {
        private val TAG: String = StringDecoder.decode(byteArrayOf(), 128)

        private fun requireBinding(f: JunkScenesFragment): FragmentJunkBinding {
            return f.mBinding as FragmentJunkBinding
        }
    }

    private val sceneViewModelLazy: Lazy<JunkViewModel> = lazy {
        ViewModelProvider(this, JunkViewModelFactory()).get(JunkViewModel::class.java)
    }

    var resultCallback: ValueConsumer<Boolean>? = null

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_junk
    }

    override fun getViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity(), ScenesViewModelFactory())
            .get(ScenesViewModel::class.java)
    }

    override fun initData() {
        val items = DataCache.instance.get(StringDecoder.decode(byteArrayOf(), 16)) as? List<*>
        sceneViewModel.setItems(items)
        super.initData()
    }

    override fun initObserver() {
        super.initObserver()
        sceneViewModel.totalLiveData.observe(viewLifecycleOwner, Observer<Long> { t ->
            requireBinding(this).title.text = TimeFormatter.instance.format(t)
            requireBinding(this).subtitle.text = TimeFormatter.instance.formatSize(t)
        })
    }

    override fun initView() {
        var tipStr: SpannableString = SpanUtils.highlight(
            oO0oOO0O.oooooooo(byteArrayOf(), 145),
            arrayOf(),
            Color.parseColor(oO0oOO0O.oooooooo(byteArrayOf(), 222)))
        requireBinding(this).header.tip.text = tipStr

        mModel.scene.observe(this, ViewModelObserver(this))

        requireBinding(this).back.root.setBackgroundResource(android.R.color.transparent)

        requireBinding(this).back.toolbar.run {
            title = mModel.sceneData.label
            navigationIcon = null
        }
    }

    override fun showTaskList(callback: ValueConsumer<Boolean>) {
        requireBinding(this).title.visibility = View.GONE
        requireBinding(this).subtitle.visibility = View.GONE
        requireBinding(this).content.visibility = View.GONE

        sceneViewModel.createTabs()

        FragmentLoader.instance.showFragment(
            childFragmentManager,
            TaskFragment(),
            R.id.task_layout,
            ""
        )
        mModel.loadAnimation(requireBinding(this).animation, callback)
    }

    override fun showCountdown(callback: ValueConsumer<Boolean>) {
        requireBinding(this).title.visibility = View.GONE
        requireBinding(this).subtitle.visibility = View.GONE
        requireBinding(this).content.visibility = View.GONE

        val timeStr = "${TimeFormatter.instance.format(sceneViewModel.delaySeconds)}${TimeFormatter.instance.formatSize(sceneViewModel.delaySeconds)}"
        mModel.sceneData.title =  if(ScenesManager.instance.isEnabled()){
            StringBuilder().apply {
                DecodedStringBuilder.appendDecoded(byteArrayOf(), 248, this, timeStr)
            }.run {
                DecodedStringBuilder.decodeBuilder(byteArrayOf(), 11, this)
            }
        }else{
            StringDecoder.decode(byteArrayOf(), 83)
        }
        mModel.playAnimation(requireBinding(this).animation, callback)

    }

    override fun showContent(callback: ValueConsumer<Boolean>) {
        requireBinding(this).title.visibility = View.VISIBLE
        requireBinding(this).subtitle.visibility = View.VISIBLE
        requireBinding(this).content.visibility = View.VISIBLE
        mModel.playLoopAnimation(requireBinding(this).animation, callback)

        val tabs = sceneViewModel.createTabs()
        mModel.dispatchResult(tabs, object : TripleConsumer<Int, Int, Boolean> {
            override fun accept(L: Int, R: Int, success: Boolean) {
                if (L - 1 <= R) {
                    mModel.playOnce(requireBinding(this@JunkScenesFragment).animation, callback)
                }
            }
        })
    }

    override fun dispatchResult(success: Boolean) {
        resultCallback?.accept(success)
    }

    val sceneViewModel: JunkViewModel
        get() = sceneViewModelLazy.value
}
