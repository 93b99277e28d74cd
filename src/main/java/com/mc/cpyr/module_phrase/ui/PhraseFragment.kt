package com.mc.cpyr.module_phrase.ui

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.common.ad.AdManager
import com.mc.cpyr.common.ext.launch
import com.mc.cpyr.common.game.data.GameDataManager
import com.mc.cpyr.common.helper.AdViewHelper
import com.mc.cpyr.common.helper.ModelManager
import com.mc.cpyr.common.network.NetworkMonitor
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.module_phrase.R
import com.mc.cpyr.module_phrase.base.BaseFragment
import com.mc.cpyr.module_phrase.databinding.GamePhraseFragmentPhraseBinding
import com.mc.cpyr.module_phrase.entity.WordItem
import com.mc.cpyr.module_phrase.game.AnswerResultObserver
import com.mc.cpyr.module_phrase.game.AnswerTask
import com.mc.cpyr.module_phrase.game.CellObserver
import com.mc.cpyr.module_phrase.game.ClaimRewardTask
import com.mc.cpyr.module_phrase.game.CountdownObserver
import com.mc.cpyr.module_phrase.game.GameInfoObserver
import com.mc.cpyr.module_phrase.game.PhraseToolbarListener
import app.phrase.viewmodel.PhraseViewModel
import com.mc.cpyr.module_phrase.game.PhraseViewModelFactory
import com.mc.cpyr.module_phrase.game.QuestionObserver
import com.mc.cpyr.module_phrase.game.UserInfoObserver
import com.mc.cpyr.module_phrase.game.adapter.AnswerAdapter
import com.mc.cpyr.module_phrase.game.adapter.PhraseAdapter
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.sdk.analytics.core.AnalyticsManager
import com.sdk.analytics.core.event.EventReporter
import com.strings.crypt.codec.core.StringCodec
import kotlinx.coroutines.Job

@Route(path = "/phrase/new")
class PhraseFragment : BaseFragment<GamePhraseFragmentPhraseBinding>(), View.OnClickListener {

    //数据源
    var dataSource: PhraseAdapter? = null
    var adapter: AnswerAdapter? = null
    var adView: View? = null
    var job: Job? = null
    var countdownSeconds: Int? = Int.MAX_VALUE
    override fun getLayoutId(): Int = R.layout.game_phrase_fragment_phrase

    val viewModel: PhraseViewModel by lazy {
        ViewModelProvider(requireActivity(), PhraseViewModelFactory()).get(PhraseViewModel::class.java)
    }

    private val adViewHelper by lazy { AdViewHelper() }

    override fun initData() {
        Log.i(StringCodec.decode(byteArrayOf(), 181), StringCodec.decode(byteArrayOf(), 89))
        viewBinding.phraseRecyclerView.apply {
            layoutManager = GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)
        }

        viewBinding.answerRecyclerView.apply {
            layoutManager = GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)
        }

        AnalyticsManager.prepare()
        AnalyticsManager.start()
        GameDataManager.getInstance().getUserInfoLiveData().observe(this, UserInfoObserver(this))
        viewBinding.toolbar.setToolbarListener(PhraseToolbarListener(this))
        viewBinding.rewardButton.setOnClickListener(this)
        viewModel.question.observe(viewLifecycleOwner, QuestionObserver(this))
        viewModel.gameInfo.observe(viewLifecycleOwner, GameInfoObserver(this))
        viewModel.selectedCell.observe(viewLifecycleOwner, CellObserver(this))
        viewModel.answerResult.observe(viewLifecycleOwner, AnswerResultObserver(this))
        viewModel.countdown.observe(viewLifecycleOwner, CountdownObserver(this))
        EventReporter.report(StringCodec.decode(byteArrayOf(), 63))
        AdManager.showAd(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 107), viewBinding.adContainer, this@PhraseFragment) { status: AdStatus ->
            // ad states are told apart by their ordinal
            when (status.ordinal) {
                3 -> EventReporter.report(StringCodec.decode(byteArrayOf(), 4))
                4 -> EventReporter.report(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 115))
            }
        }
    }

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
        job?.cancel()
        removeAdView()
    }


    fun findCurrentItemView() :View?{
        val target = viewModel.currentWord() ?: return null
        return adapter?.let {
            val recyclerView: RecyclerView = viewBinding.answerRecyclerView
            val position = target.position
            val  holder = recyclerView.findViewHolderForLayoutPosition(position)
            if (holder is AnswerAdapter.AnswerViewHolder) {
                return holder.contentView
            }
            return null
        }
    }

    override fun onClick(view: View) {
        if (view == viewBinding.rewardButton) {
            val countdown = countdownSeconds!!
            if (countdown <= 0) {
                val vm = viewModel
                val activity = requireActivity()
                val gameInfo = vm.gameInfo.value
                if (gameInfo != null) {
                    gameInfo.rewardState.progress = 0
                    vm.launch(block = ClaimRewardTask(vm, gameInfo, null))
                    vm.busy = false
                    val awardHelper = vm.awardHelper
                    val award = GameDataManager.getInstance().getGoldAward()
                    awardHelper.awardType = GameAwardType.GOLD
                    awardHelper.showAward(award, activity)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        ModelManager.setCurrentModel(Model.PHRASE)
    }

    inner class ItemClickListener: AnswerAdapter.OnAnswerClickListener {
        override fun onItemClick(
            view: View,
            pos: Int,
            data: WordItem?
        ) {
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
            if (!vm.isSubmitting) {
                vm.isSubmitting = true
                vm.busy = true
                val question = vm.question.value
                if (question == null) {
                    vm.showMessage(StringCodec.decode(byteArrayOf(), 215))
                    vm.isSubmitting = false
                } else {
                    // cells are laid out in rows of four
                    val cell = question.cells[question.currentRow * 4 + question.currentColumn]
                    cell.word = data.word
                    vm.selectedCell.oO0O0oO(cell)
                    vm.launch(block = AnswerTask(vm, cell, data, activity, null))
                }
            }
        }
    }

}
