package app.phrase.viewmodel

import androidx.lifecycle.Observer
import app.animation.overlay.GoldFlyAnimator
import app.game.core.phrase.databinding.PhraseBinding
import com.mc.cpyr.module_phrase.ui.PhraseFragment

class PhraseStatusObserver<T>(
    private val fragment: PhraseFragment
) : Observer<Int?> {
    override fun onChanged(value: Int?) {
        when (value) {
            1 -> {
                val target = fragment.findCurrentItemView()
                GoldFlyAnimator.animateGold(
                    (fragment.needsInitData() as PhraseBinding).anchor,
                    target,
                    (fragment.needsInitData() as PhraseBinding).adHolder.adView,
                    5, null
                )
            }
            2 -> GoldFlyAnimator.animateGold(
                (fragment.needsInitData() as PhraseBinding).anchor,
                (fragment.needsInitData() as PhraseBinding).target,
                (fragment.needsInitData() as PhraseBinding).adHolder.adView,
                5, null
            )
            else -> {}
        }
    }
}
