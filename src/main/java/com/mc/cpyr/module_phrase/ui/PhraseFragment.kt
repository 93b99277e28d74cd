/*
 * Runs a phrase game screen: it sets up two four-column grids, hands the view model's LiveData to
 * observer objects that each get this fragment, loads an ad into a container and reports events.
 * Taps on answer cells go through ItemClickListener, which checks connectivity, drops any ad view,
 * fills the current cell's hint and launches AnswerTask on the view model. The reward button
 * launches ClaimRewardTask and shows a gold award dialog once countdownSeconds is zero or less.
 * The view model is scoped to the activity, so its flags such as isLoaded and isSelected outlive
 * this fragment's view.
 */
package com.mc.cpyr.module_phrase.ui

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.lib_common.ad.AdLoader as AdManager
import com.mc.cpyr.common.game.data.GameDataManager
import app.animation.overlay.LottieOverlay as AdViewHelper
import com.mc.cpyr.lib_common.utils.ModelManager
import com.mc.cpyr.lib_common.network.NetworkState as NetworkMonitor
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.module_phrase.R
import app.phrase.ui.base.BaseBindingFragment as BaseFragment
import app.feature.game.phrase.databinding.GamePhraseFragmentBinding as GamePhraseFragmentPhraseBinding
import app.phrase.model.Tag as WordItem
import app.phrase.viewmodel.PhraseStatusObserver
import com.mc.cpyr.module_phrase.game.AnswerTask
import com.mc.cpyr.module_phrase.game.CellObserver
import com.mc.cpyr.module_phrase.game.ClaimRewardTask
import app.phrase.viewmodel.CounterObserver
import app.phrase.viewmodel.PhraseCountObserver
import app.phrase.viewmodel.ToolbarListener
import app.phrase.viewmodel.PhraseViewModel
import app.phrase.model.PhraseRecord
import app.phrase.model.Snapshot
import com.mc.cpyr.module_phrase.game.PhraseViewModelFactory
import app.phrase.viewmodel.PhraseObserver
import com.mc.cpyr.module_phrase.game.UserInfoObserver
import game.phrase.ui.adapter.PhraseAnswerAdapter as AnswerAdapter
import game.phrase.ui.adapter.PhraseListAdapter as PhraseAdapter
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.sdk.analytics.core.AnalyticsManager
import app.analytics.gate.HookDispatcher as EventReporter
import com.strings.crypt.codec.core.StringCodec
import kotlinx.coroutines.Job

@Route(path = "/phrase/new")
class PhraseFragment : BaseFragment<GamePhraseFragmentPhraseBinding>(), View.OnClickListener {

    //数据源
    var dataSource: PhraseAdapter? = null
    /**
     * findCurrentItemView returns null while this is null.
     */
    var adapter: AnswerAdapter? = null
    /**
     * removeAdView detaches this from its parent and clears it; that happens on each answered tap
     * that passes the network check and when the view is destroyed.
     */
    var adView: View? = null
    var job: Job? = null
    /**
     * onClick force-unwraps this, so it must not become null; starting at Int.MAX_VALUE keeps the
     * reward button inert until a smaller value is written, e.g. 5 blocks the claim while 0 allows
     * it.
     */
    var countdownSeconds: Int? = Int.MAX_VALUE
    override fun getLayoutId(): Int = R.layout.game_phrase_fragment_phrase

    /**
     * Built on first access, which must happen while attached because requireActivity throws
     * otherwise; other fragments of the same activity asking for this type get the same instance.
     */
    val viewModel: PhraseViewModel by lazy {
        ViewModelProvider(requireActivity(), PhraseViewModelFactory()).get(PhraseViewModel::class.java)
    }

    val adViewHelper by lazy { AdViewHelper() }

    override fun initData() {
        Log.i(StringCodec.decode(byteArrayOf(), 181), StringCodec.decode(byteArrayOf(), 89))
        binding.phraseRecyclerView.apply {
            // Four columns here match the row * 4 + col indexing in ItemClickListener.
            layoutManager = GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)
        }

        binding.answerRecyclerView.apply {
            layoutManager = GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)
        }

        AnalyticsManager.prepare()
        AnalyticsManager.start()
        // Observers are bound to viewLifecycleOwner, so they stop after onDestroyView and are
        // registered again on the next initData.
        GameDataManager.getInstance().getUserInfoLiveData().observe(viewLifecycleOwner, UserInfoObserver(this))
        binding.toolbar.setToolbarListener(ToolbarListener(this))
        binding.rewardButton.setOnClickListener(this)
        viewModel.phrasesLiveData.observe(viewLifecycleOwner, PhraseObserver<PhraseRecord>(this))
        viewModel.stateLiveData.observe(viewLifecycleOwner, PhraseCountObserver<Snapshot>(this))
        viewModel.previewLiveData.observe(viewLifecycleOwner, CellObserver(this))
        viewModel.modeLiveData.observe(viewLifecycleOwner, PhraseStatusObserver<Int>(this))
        viewModel.counterLiveData.observe(viewLifecycleOwner, CounterObserver<Int>(this))
        EventReporter.report(StringCodec.decode(byteArrayOf(), 63))
        // Only two ordinals report an event; any other status is ignored.
        AdManager.loadAd(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 107), binding.adContainer, this@PhraseFragment) { status: AdStatus ->
            // ad states are told apart by their ordinal
            when (status.ordinal) {
                3 -> EventReporter.report(StringCodec.decode(byteArrayOf(), 4))
                4 -> EventReporter.report(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 115))
            }
        }
    }

    /**
     * Leaves the hierarchy untouched when adView is null or its parent is not a ViewGroup, but
     * always clears the field.
     */
    fun removeAdView() {
        adViewHelper.let {
            val view = adView
            if (view != null) {
                val parent = view.parent
                if (parent is ViewGroup) {
                    parent.removeView(view)
                }
            }
        }
        adView = null
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // A null job is skipped; a running one is cancelled before the ad view is detached.
        job?.cancel()
        removeAdView()
    }


    /**
     * Asks the view model for the matching item and returns the view at its index in the answer
     * grid, or null when nothing matches, adapter is null, or that position has no laid-out
     * AnswerViewHolder, such as a cell scrolled off screen.
     */
    fun findCurrentItemView() :View?{
        val target = viewModel.findMatchingItem() ?: return null
        return adapter?.let {
            val recyclerView: RecyclerView = binding.answerRecyclerView
            val position = target.index
            val  holder = recyclerView.findViewHolderForLayoutPosition(position)
            if (holder is AnswerAdapter.AnswerViewHolder) {
                return holder.itemView
            }
            return null
        }
    }

    override fun onClick(view: View) {
        if (view == binding.rewardButton) {
            val countdown = countdownSeconds!!
            if (countdown <= 0) {
                val vm = viewModel
                val activity = requireActivity()
                val gameInfo = vm.stateLiveData.value
                if (gameInfo != null) {
                    // build is reset to 0 on the snapshot held by stateLiveData before the claim
                    // task receives it.
                    gameInfo.version.build = 0
                    vm.launch(block = ClaimRewardTask(vm, gameInfo, null))
                    vm.isSelected = false
                    val awardHelper = vm.appComponentLazy.value
                    val award = GameDataManager.getInstance().getGoldAward()
                    awardHelper.awardType = GameAwardType.GOLD
                    awardHelper.showAwardDialog(award, activity)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from another screen sets the phrase model again.
        ModelManager.setModel(Model.PHRASE)
    }

    inner class ItemClickListener: AnswerAdapter.OnAnswerClickListener {
        override fun onItemClick(
            view: View,
            pos: Int,
            data: WordItem?
        ) {
            // Checked first, so an offline tap neither drops the ad nor reports an event.
            if (!NetworkMonitor.isConnected) {
                val context = requireContext()
                val message = getString(R.string.network_cnn_err)
                Toast.makeText(context, message, Toast.LENGTH_SHORT).apply { show() }
                return
            }
            removeAdView()
            if (data == null) {
                return
            }
            EventReporter.report(StringCodec.decode(byteArrayOf(), 31))
            val vm = viewModel
            val activity = requireActivity()
            // isLoaded guards against repeated taps: while it is true, taps are ignored; here it
            // is reset only when no question is available.
            if (!vm.isLoaded) {
                vm.isLoaded = true
                vm.isSelected = true
                val question = vm.phrasesLiveData.value
                if (question == null) {
                    vm.showToast(StringCodec.decode(byteArrayOf(), 215))
                    vm.isLoaded = false
                } else {
                    // cells are laid out in rows of four
                    val cell = question.items[question.row * 4 + question.col]
                    cell.hint = data.label
                    // setValue needs the main thread, which click callbacks run on.
                    vm.previewLiveData.setValue(cell)
                    vm.launch(block = AnswerTask(vm, cell, data, activity, null))
                }
            }
        }
    }

}
