package com.mc.cpyr.module_phrase.game

import androidx.lifecycle.Observer
import com.mc.cpyr.module_phrase.ui.PhraseFragment

/** Shows the player's gold in the idiom page's wallet. */
class UserInfoObserver(private val fragment: PhraseFragment) : Observer<Float> {
    override fun onChanged(value: Float) {
        fragment.binding.toolbar.setWalletBalance(value)
    }
}
