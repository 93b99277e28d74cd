/*
 * Bundles a context, key, ad options and an enabled flag, which PageEmitter reads to build one tab
 * config.
 */
package app.ads.tabs.rx

import android.content.Context
import app.config.model2.AdConfig
import org.jetbrains.annotations.NotNull

class PageConfig(
    @JvmField val context: Context,
    @JvmField @NotNull val key: String,
    @JvmField @NotNull val options: AdConfig, @JvmField val enabled: Boolean
) {
    @NotNull
    fun getActivity(): Context {
        return context
    }

}
