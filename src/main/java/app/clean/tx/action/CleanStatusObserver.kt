/*
 * Treats each emitted value as a Timeline, where end is the total size and start is the selected
 * size, and rewrites the fragment's size labels and clean button through the clean manager's
 * binding. Whether start is zero decides the button's text and clickability.
 */
package app.clean.tx.action

import app.account.model.Timeline
import app.lib.base.common.util.format.SizeFormatter
import com.vellafen.module.tx.TxCleanFragment
import androidx.lifecycle.Observer

class CleanStatusObserver<T>(val fragment: TxCleanFragment) : Observer<T> {
    override fun onChanged(value: T) {
        // This unchecked cast throws ClassCastException if the observed LiveData emits anything
        // other than a Timeline, so T is generic in name only.
        value as Timeline
        with(TxCleanFragment.getCleanManager(fragment)) {
            binding.run {
                // The total is shown as "/" followed by the number and unit of end, so it reads as
                // the denominator after the selected-size label.
                totalSizeText.text = "/" + SizeFormatter.formatNumber(value.end) + SizeFormatter.formatUnit(value.end)
                selectedSizeText.text = o0oooOo0.oo00Oo0O.ooOooOoO.oO0oOO0O.oO0oOO0O.o00O0o00(byteArrayOf(), 170, selectedSizeText)
                    .append(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 254))
                    .append(SizeFormatter.formatNumber(value.start))
                    .append(SizeFormatter.formatUnit(value.start)).toString()
                // With nothing selected the clean button is dimmed and not clickable
                if (value.start == 0L) {
                    cleanButton.text = o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 76)
                    o0oooOo0.oo00Oo0O.ooOooOoO.oO0oOO0O.oO0oOO0O.OO000O(byteArrayOf(), 50, cleanButton, 0.5F)
                    cleanButton.isClickable = false
                } else {
                    // The label ends with the selected number, its unit and a closing parenthesis.
                    cleanButton.text = o0oooOo0.oo00Oo0O.ooOooOoO.oO0oOO0O.oO0oOO0O.o00O0o00(byteArrayOf(), 77, cleanButton)
                        .append(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 105))
                        .append(SizeFormatter.formatNumber(value.start))
                        .append(SizeFormatter.formatUnit(value.start)).append(')')
                        .toString()
                    // This is the same helper as in the zero branch, called here with 1.0F instead
                    // of 0.5F.
                    o0oooOo0.oo00Oo0O.ooOooOoO.oO0oOO0O.oO0oOO0O.OO000O(byteArrayOf(), 57, cleanButton, 1.0F)
                    cleanButton.isClickable = true
                }
            }
        }
    }

}
