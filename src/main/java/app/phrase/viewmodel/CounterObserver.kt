/*
 * Watches an integer counter for a PhraseFragment. When the count changes to a multiple of four
 * other than DEFAULT_VALUE, it asks SplashAdLoader to show an ad in the fragment's child fragment
 * manager.
 */
package app.phrase.viewmodel

import androidx.lifecycle.Observer
import app.ad.splash2.SplashAdLoader
import app.crypto.codec.XorBase64Decoder
import com.mc.cpyr.module_phrase.ui.PhraseFragment

class CounterObserver<T>(val fragment: PhraseFragment) : Observer<T> {

    override fun onChanged(value: T) {
        if (value == PhraseViewModel.DEFAULT_VALUE) {
            return
        }
        // The cast throws ClassCastException if a non-Int value is ever posted.
        val intValue = value as Int
        // Every fourth count past zero shows the ad
        if (intValue % 4 == 0) {
            SplashAdLoader.showAd(
                XorBase64Decoder.decode(byteArrayOf(), 150),
                fragment.childFragmentManager,
                AdStatusHandler(this@CounterObserver)
            )
        }
    }
}
