package com.mc.cpyr.module_mirorio.view.fragment

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.animation.lifecycle.ValueAnimatorTween
import app.animation.overlay.LottieOverlay
import app.animation.overlay.SharedElementTransition
import app.ad.splash2.SplashAdLoader
import app.award.viewmodel.AwardViewModel
import app.data.callback.key.IdleProgress
import app.feature.game.mirorio.databinding.GameScratchFragmentBinding
import app.gift.bigdialog.NetworkRetryHandler
import com.airbnb.lottie.LottieCompositionFactory
import com.mc.cpyr.lib_common.base.BaseVmFragment
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.lib_common.utils.SoundPlayer
import com.mc.cpyr.module_mirorio.view.widget.ScratchView
import mirorio.fragment.AdStatusAwardLambda
import mirorio.fragment.MirorioCacheSetup
import mirorio.fragment.MirorioHost
import mirorio.fragment.MirorioObserveLambda
import mirorio.fragment.MirorioRefreshLambda
import mirorio.fragment.MirorioResetLambda
import mirorio.fragment.MirorioRewardLambda
import mirorio.fragment.ScratchAnimatorListener

/** The scratch-card page: scratching a card's cover reveals it and gives its gold (within the day's limit); the wallet follows the balance. */
class MirorioFragment : BaseVmFragment<GameScratchFragmentBinding>() {

    val viewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(AwardViewModel::class.java)
    }
    val scratchHelper by lazy { NetworkRetryHandler(this) }
    /** The hand animation over the next-card button (see initLayout). */
    val resultHolder = lazy { LottieOverlay() }

    /** The video switch is on: the next reveal turns it off again. */
    var checked = false
    private var shownBalance = 0f

    fun requireBinding(): GameScratchFragmentBinding = binding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        GameScratchFragmentBinding.inflate(inflater, container, false)

    override fun provideViewModel() = viewModel

    override fun initLayout() {
        // ButtonLayoutListener (the hand animation over the button, from resultHolder) is not attached: its Lottie file's
        // name is hidden (empty), and Lottie refuses it by throwing on the first layout, which would take the home down
        binding.buttonLayout.ivSelector.setOnClickListener { MirorioResetLambda(this).invoke(0) }
        binding.content.switchButton.setOnCheckedChangeListener { _, isChecked ->
            checked = isChecked
            if (isChecked) AwardCallback(this).onAwardGranted(0f, 0, viewModel.getInfo().awardTypes.value.current().value)
        }
    }

    override fun initData() {
        // the card's animation (kept out of Lottie's shared cache); its asset's name is hidden (empty here), so Lottie
        // reports a failure and the card shows without it
        LottieCompositionFactory.fromAsset(requireContext(), "", null)
            .addListener { MirorioCacheSetup(MirorioHost(this)).invoke(it) }
        MirorioRefreshLambda(this).invoke(0)
    }

    /** Plays the gold sound, creating the shared player on first use. */
    fun playScratchSound() {
        if (SoundPlayer.mediaPlayer == null) {
            SoundPlayer.mediaPlayer = MediaPlayer.create(requireContext().applicationContext, com.mc.cpyr.lib_common.R.raw.libcommon_gold)
        }
        SoundPlayer.mediaPlayer?.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        SoundPlayer.mediaPlayer?.release()
        SoundPlayer.mediaPlayer = null
    }

    /** Asks for the reward video of an award type; a watched one raises that type's chance. */
    class AwardCallback(val fragment: MirorioFragment) : app.data.callback.AwardCallback {
        override fun onAwardGranted(amount: Float, extra: Int, source: GameAwardType) {
            SplashAdLoader.showAd("", fragment.childFragmentManager, AdStatusAwardLambda(this, source))
        }
    }

    companion object {
        /** Deals a new card under its cover and brings the wallet up to the balance; the first scratch on it reveals it and gives its gold. */
        @SuppressLint("ClickableViewAccessibility")
        @JvmStatic
        fun showScratchCard(fragment: MirorioFragment) {
            val content = fragment.requireBinding().content
            content.coverImage.visibility = View.VISIBLE
            content.scratchCard.removeAllViews()
            val card = ScratchView(fragment.requireContext())
            card.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP && content.coverImage.visibility == View.VISIBLE && card.tag == null) {
                    card.tag = true
                    SharedElementTransition.startTransition(
                        fragment.requireBinding().root as ViewGroup, content.coverImage,
                        fragment.requireBinding().headerToolbar.getWalletView(), 1, ScratchAnimatorListener(fragment)
                    )
                    // the day's limit of scratch awards
                    if (fragment.viewModel.count++ < fragment.viewModel.limit) {
                        MirorioRewardLambda(fragment, IdleProgress.get().computeAmount()).invoke(-1)
                    }
                }
                false
            }
            content.scratchCard.addView(card, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            val balance = IdleProgress.get().getValue()
            ValueAnimatorTween(fragment, MirorioObserveLambda(fragment))
                .start(fragment.requireBinding().headerToolbar, 1000L, fragment.shownBalance, balance)
            fragment.shownBalance = balance
        }
    }
}
