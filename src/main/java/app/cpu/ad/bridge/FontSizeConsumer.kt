/*
 * Applies the stored font-size preference to the holder's CPU ad loader whenever a view is handed
 * in. The view itself is not read.
 */
package app.cpu.ad.bridge

import android.view.View
import com.baidu.mobads.sdk.api.CpuLpFontSize
import app.main.module.ads.feed.baidu.loader.CpuAdLoader
import app.sdk.module.core.storage.KeyValueStore
import lib.function.callback.ValueConsumer

/**
 * Consumer that handles font-size selection.
 */
class FontSizeConsumer<T>(
    val owner: AdCallbackHolder.DislikeListener,
) : ValueConsumer<View> {

    override fun accept(view: View?) {
        // The holder's cpuAdLoader value must be a CpuAdLoader, because the cast throws otherwise.
        val loader = owner.`holder`.cpuAdLoader.value as CpuAdLoader

        // Determine stored font-size and map to CpuLpFontSize value.
        val storedFontSize = KeyValueStore.getInstance().getStoredInt()
        // For example, a stored 2 gives EXTRA_LARGE. A 0, or any value outside 1 to 3, also falls
        // back to EXTRA_LARGE.
        val mapped = when (storedFontSize) {
            1 -> CpuLpFontSize.LARGE
            2 -> CpuLpFontSize.EXTRA_LARGE
            3 -> CpuLpFontSize.XX_LARGE
            else -> CpuLpFontSize.EXTRA_LARGE
        }

        loader.fontSize = mapped
    }
}
