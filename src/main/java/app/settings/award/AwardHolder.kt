/*
 * Holds two lazily built weighted pickers, one over text entries and one over award types, plus an
 * observable code suffix.
 */
package app.settings.award

import app.crypto.codec.text.helper.StringDecryptorHelper
import app.analytics.gate.WeightedPicker
import com.mc.cpyr.lib_common.dialog.GameAwardType
import oO00o0.oOO0OO00.oO0oOO0O

class AwardHolder {
    /** The scratch codes' suffix (hidden in the commit, empty here). */
    val codeSuffix = androidx.databinding.ObservableField("")

    /**
     * Text entries are decoded once on first access; their weights 10, 10, 20, 20 and 70 total
     * 130.
     */
    val textItems: Lazy<WeightedPicker<String>> = lazy {
        WeightedPicker<String>().apply {
            addEntry(WeightedPicker.Entry(oO0oOO0O.oooooooo(byteArrayOf(), 113)), 10)
            addEntry(WeightedPicker.Entry(oO0oOO0O.oooooooo(byteArrayOf(), 120)), 10)
            addEntry(WeightedPicker.Entry(StringDecryptorHelper.decrypt(byteArrayOf(), 57)), 20)
            addEntry(WeightedPicker.Entry(StringDecryptorHelper.decrypt(byteArrayOf(), 11)), 20)
            addEntry(WeightedPicker.Entry(StringDecryptorHelper.decrypt(byteArrayOf(), 114)), 70)
        }
    }

    /**
     * Award weights 20, 40 and 40 total 100, giving REDPACKET half the weight of each other type.
     */
    val awardTypes: Lazy<WeightedPicker<GameAwardType>> = lazy {
        WeightedPicker<GameAwardType>().apply {
            addEntry(WeightedPicker.Entry(GameAwardType.REDPACKET), 20)
            addEntry(WeightedPicker.Entry(GameAwardType.GIFTBAG), 40)
            addEntry(WeightedPicker.Entry(GameAwardType.GOLD), 40)
        }
    }
}
