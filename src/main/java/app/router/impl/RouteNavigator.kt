/*
 * Stores route parameters in the shared SettingsHolder, then navigates with ARouter. getProvider
 * casts the navigation result to a Fragment, while navigate discards it. The put always runs
 * before navigation, so the params are in the holder when the route is resolved.
 */
package app.router.impl

import android.content.Context
import com.base.android.app.common.store.SettingsHolder
import androidx.fragment.app.Fragment
import app.crypto.codec.XorBase64Decoder
import com.alibaba.android.arouter.launcher.ARouter
import codec.text.StringDecoder
import com.dn.vi.app.base.app.kt.ARouterContext

object RouteNavigator {

    init {
        StringDecoder.decode(byteArrayOf(), 198)
        XorBase64Decoder.decode(byteArrayOf(), 223)
    }

    /**
     * Only path is required; the other fields default to empty strings and false, and all remain
     * mutable.
     */
    data class RouteParams constructor(
        @JvmField var path: String,
        @JvmField var group: String = "",
        @JvmField var name: String = "",
        @JvmField var extra: String = "",
        @JvmField var greenChannel: Boolean = false
    )

    /**
     * Stores the params in the shared holder and returns the provider resolved by the route.
     */
    @JvmStatic
    fun getProvider(o: RouteParams): Fragment {
        /**
         * Creates the shared holder on first use, so put never runs on a null instance.
         */
        if (SettingsHolder.instance == null) {
            SettingsHolder.instance = SettingsHolder(null)
        }
        val store: SettingsHolder = SettingsHolder.instance!!
        store.put(StringDecoder.decode(byteArrayOf(), 120), o)
        /**
         * A null navigation result throws NullPointerException, and a non-Fragment result throws
         * ClassCastException.
         */
        return (ARouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 250) )
            .navigation()
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), 176) )) as Fragment
    }

    @JvmStatic
    fun navigate(context: Context?, o: RouteParams) {
        if (SettingsHolder.instance == null) {
            SettingsHolder.instance = SettingsHolder(null)
        }
        val store: SettingsHolder = SettingsHolder.instance!!
        store.put(XorBase64Decoder.decode(byteArrayOf(), 117), o)
        // With a context, navigation goes through the ARouterContext wrapper's router and its
        // baseContext; without one, the global ARouter instance navigates with no context.
        if (context != null) {
            val ct = ARouterContext(context)
            ct.router.build(StringDecoder.decode(byteArrayOf(), 181) )
                .navigation(ct.baseContext)
        } else {
            ARouter.getInstance()
                .build(StringDecoder.decode(byteArrayOf(), 172) )
                .navigation()
        }
    }
}
