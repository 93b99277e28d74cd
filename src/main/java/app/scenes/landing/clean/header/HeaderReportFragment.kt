/*
 * Fills a landing-page report header from two view models: the activity-scoped ScenesViewModel
 * supplies scene data, and the fragment-scoped CleanStatsModel holds startTime, the elapsed
 * LiveData and the tier values. initData parses the scene's type into startTime. It then keeps
 * either that value or a larger stored one, and posts the result to elapsed, whose observer writes
 * the duration label. initView reads cleanStats.startTime, which initData sets, to fill the
 * elapsed, rounded, tier and score labels. When ScenesManager reports the guide enabled, it also
 * wires the report button and shows a GuideOverlay once that button is laid out.
 */
package app.scenes.landing.clean.header

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnLayout
import androidx.lifecycle.ViewModelProvider
import app.core.di.AppComponentHolder
import app.base.core.common.data.store.KeyValueStore as AppConfig
import app.lib.base.common.util.format.SizeFormatter as UnitFormatter
import app.analytics.gate.HookDispatcher
import androidx.databinding.ViewDataBinding
import ui.base.binding.BaseBindingFragment
import ui.base.binding.BaseViewModel
import app.scenes.landing.R
import app.scenes.landing.databinding.ScenesFragmentLandingHeaderReportBinding
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ScenesViewModelFactory
import app.guide.GuideOverlay
import app.crypto.codec.XorBase64Decoder
import app.text.outline.core.impl.AlphaAnimator
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import oO00o0.oOO0OO00.oO0oOO0O

class HeaderReportFragment : BaseBindingFragment<ViewDataBinding, BaseViewModel>() {

    /**
     * Holds the view returned by showAt so that a later showing or onDestroyView can remove it; it
     * stays null until the guide is first shown.
     */
    internal var shownGuideView: View? = null

    /**
     * One overlay per fragment instance, created only when the guide path first touches it.
     */
    internal val guideView: GuideOverlay by lazy {
        GuideOverlay()
    }

    /** The page's binding, for its layout listener [HeaderLayoutChangeListener]. */
    internal val binding: ScenesFragmentLandingHeaderReportBinding
        get() = mBinding as ScenesFragmentLandingHeaderReportBinding

    /**
     * Scoped to this fragment, unlike getViewModel's ScenesViewModel, which is scoped to the
     * activity and so is shared with other fragments that ask for it with ScenesViewModelFactory.
     */
    private val cleanStats: CleanStatsModel by lazy {
        ViewModelProvider(this).get(CleanStatsModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_landing_header_report
    }

    override fun getViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity(), ScenesViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override fun initData() {
        val sceneData = (mModel as ScenesViewModel).getSceneData()

        // java.lang.Long.valueOf throws NumberFormatException if the type's text is not a whole
        // number.
        var startTime: Long = java.lang.Long.valueOf(sceneData.type.toString())
        cleanStats.startTime = startTime
        // Keep the larger of the stored and the current value
        val savedTime = AppConfig.getLong(oO0oOO0O.oooooooo(byteArrayOf(), 11), 0L)
        // If the stored value is not greater, the current value is written back; otherwise the
        // stored value replaces it for display. For example, stored 500 and current 300 shows 500.
        if (savedTime <= startTime) {
            AppConfig.putLong(oO0oOO0O.oooooooo(byteArrayOf(), 135), startTime)
        } else {
            startTime = savedTime
        }
        // postValue delivers later on the main thread, so the observer registered just below still
        // receives this value.
        cleanStats.elapsed.postValue(startTime)

        cleanStats.elapsed.observe(this) {
            var elapsedText = UnitFormatter.formatNumber(it)
            var unitText: String = UnitFormatter.formatUnit(it)
            val durationView = (mBinding as ScenesFragmentLandingHeaderReportBinding).tvTotalDuration
            durationView.text = AlphaAnimator.newBuilder(byteArrayOf(), 7, durationView)
                .append(XorBase64Decoder.decode(byteArrayOf(), 131)).append(elapsedText).append(unitText)
                .append(XorBase64Decoder.decode(byteArrayOf(), 70)).toString()
        }
    }

    override fun initView() {
        HookDispatcher.dispatch(oO0oOO0O.oooooooo(byteArrayOf(), 230))

        val sceneData = (mModel as ScenesViewModel).getSceneData()
        // Falls back to a fixed text when the title equals a fixed string; any other title,
        // including null, is turned into text by buildString.
        var text = oO0oOO0O.oooooooo(byteArrayOf(), 116)
        if (XorBase64Decoder.decode(byteArrayOf(), 178) != sceneData.title) {
            text = AlphaAnimator.buildString(byteArrayOf(), 252, StringBuilder().append(sceneData.title.toString()))
        }
        (mBinding as ScenesFragmentLandingHeaderReportBinding).tvTimeTitle.text = text

        // Uses the scene's own value, not the possibly larger stored value that elapsed shows.
        val elapsedMillis = cleanStats.startTime
        val elapsedText = UnitFormatter.formatNumber(elapsedMillis)
        val elapsedUnit = UnitFormatter.formatUnit(elapsedMillis)
        (mBinding as ScenesFragmentLandingHeaderReportBinding).tvElapsed.text =
            "${elapsedText}${elapsedUnit}${XorBase64Decoder.decode(byteArrayOf(), 11)}"

        // Divided by a random factor between 4 and 5
        val repeatRounded = (cleanStats.startTime / (Math.random() + 4)).roundToLong()

        // Math.random() is in [0, 1), so the divisor is in [4, 5). For example, 1000 with a random
        // value of 0.5 gives 1000 / 4.5 = 222.2, which rounds to 222.
        val repeatText = UnitFormatter.formatNumber(repeatRounded)
        val repeatUnit = UnitFormatter.formatUnit(repeatRounded)
        (mBinding as ScenesFragmentLandingHeaderReportBinding).tvRounded.text =
            "${repeatText}${repeatUnit}${oO0oOO0O.oooooooo(byteArrayOf(), 237)}"

        val tierOne = cleanStats.formatTier(cleanStats.tierOne)
        val tierTwo = cleanStats.formatTier(cleanStats.tierTwo)
        val tierThree = cleanStats.formatTier(cleanStats.tierThree)
        val tierOneView = (mBinding as ScenesFragmentLandingHeaderReportBinding).tvTierOne
        tierOneView.text = AlphaAnimator.newBuilder(byteArrayOf(), 171, tierOneView)
            .append(XorBase64Decoder.decode(byteArrayOf(), 59)).append(tierOne).toString()
        val tierTwoView = (mBinding as ScenesFragmentLandingHeaderReportBinding).tvTierTwo
        tierTwoView.text = AlphaAnimator.newBuilder(byteArrayOf(), 162, tierTwoView)
            .append(XorBase64Decoder.decode(byteArrayOf(), 113)).append(tierTwo).toString()
        val tierThreeView = (mBinding as ScenesFragmentLandingHeaderReportBinding).tvTierThree
        tierThreeView.text = AlphaAnimator.newBuilder(byteArrayOf(), 122, tierThreeView)
            .append(XorBase64Decoder.decode(byteArrayOf(), 232)).append(tierThree).toString()

        // Score grows piecewise with the value, in steps of 8388608
        val totalSize = cleanStats.startTime
        // For example, 4194304 gives 4194304 / 8388608 * 10 = 5, so the text is "5". For 16777216,
        // the second branch gives 1 / 3 * 10 + 10 = 13.33, which rounds to "13".
        val tierMark: String = when (totalSize) {
            in 0L..8388608L -> (totalSize.toFloat() / 8388608 * 10 + 0).roundToInt().toString()
            in 8388609L..33554432L -> ((totalSize - 8388608L).toFloat() / 8388608 / 3 * 10 + 10).roundToInt().toString()
            in 1L..83886080L -> ((totalSize - 33554432L).toFloat() / 8388608 / 6 * 10 + 20).roundToInt().toString()
            in 83886081L..167772160L -> ((totalSize - 83886080L).toFloat() / 8388608 / 10 * 10 + 30).roundToInt().toString()
            in 167772161L..419430400L -> ((totalSize - 167772160L).toFloat() / 8388608 / 30 * 10 + 40).roundToInt().toString()
            in 419430401L..838860800L -> ((totalSize - 419430400L).toFloat() / 8388608 / 25 * 10 + 50).roundToInt().toString()
            in 838860801L..1677721600L -> ((totalSize - 838860800L).toFloat() / 8388608 / 100 * 15 + 70).roundToInt().toString()
            in 1677721601L..4194304000L -> ((totalSize - 1677721600L).toFloat() / 8388608 / 300 * 13 + 85).roundToInt().toString()
            else -> {
                // Negative values and values above 4194304000 match no range and take this fixed
                // text.
                XorBase64Decoder.decode(byteArrayOf(), 26)
            }
        }
        val scoreView = (mBinding as ScenesFragmentLandingHeaderReportBinding).tvScore
        val builder = AlphaAnimator.newBuilder(byteArrayOf(), 75, scoreView)
        AlphaAnimator.appendText(byteArrayOf(), 31, builder, tierMark)
        scoreView.text = builder.append(XorBase64Decoder.decode(byteArrayOf(), 4)).toString()

        // Without the guide, the report button keeps no text or click handler from this code, and
        // rootLayout keeps its layout-defined visibility.
        if (ScenesManager.getInstance().isGuideEnabled()) {
            val rootLayout: ViewGroup = (mBinding as ScenesFragmentLandingHeaderReportBinding).rootLayout
            rootLayout.visibility = View.VISIBLE

            // getOrNull(0) yields null when no guide scene is picked, which leaves itemName null
            // and sets the button's text to null.
            val itemId = (mModel as ScenesViewModel).sceneItem.pickGuideScenes().getOrNull(0)
            val itemName = itemId?.let { (mModel as ScenesViewModel).sceneItem.getSceneTitle(it) }
            (mBinding as ScenesFragmentLandingHeaderReportBinding).btnReport.text = itemName
            (mBinding as ScenesFragmentLandingHeaderReportBinding).btnReport.setOnClickListener {
                onReportClick(itemId)
            }

            val targetView: View = (mBinding as ScenesFragmentLandingHeaderReportBinding).btnReport

            // Show the guide once the button has a layout
            targetView.doOnLayout {
                // Removes any overlay still held from an earlier showing before a new one is
                // attached.
                guideView.removeFromParent(shownGuideView)
                val overlay = guideView
                val rootView: ConstraintLayout = (mBinding as ScenesFragmentLandingHeaderReportBinding).rootLayout
                val containerView: ConstraintLayout = (mBinding as ScenesFragmentLandingHeaderReportBinding).containerLayout
                val resources = AppComponentHolder.baseAppComponent.context.resources
                // The vertical offset converts -30 by screen density. For example, density 2.0
                // gives -60 + 0.5 = -59.5, which toInt truncates toward zero to -59.
                shownGuideView = overlay.showAt(
                    rootView,
                    containerView,
                    20,
                    (AlphaAnimator.metricsOf(byteArrayOf(), 61, resources).density * -30.0f + 0.5f).toInt(),
                    100.0f
                )
            }
        }
    }

    private fun onReportClick(semester: Int?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Detaches the overlay after the base teardown so it does not stay attached past this
        // fragment's view.
        guideView.removeFromParent(shownGuideView)
    }
}
