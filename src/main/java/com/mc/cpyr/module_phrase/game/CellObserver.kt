package com.mc.cpyr.module_phrase.game

import androidx.lifecycle.Observer
import app.phrase.model.PhraseItem
import com.mc.cpyr.module_phrase.ui.PhraseFragment

/** Redraws the grid cell the player just filled in. */
class CellObserver(private val fragment: PhraseFragment) : Observer<PhraseItem> {
    override fun onChanged(value: PhraseItem) {
        fragment.dataSource?.notifyItemChanged(value.score)
    }
}
