/*
 * Describes a home tab with type 700 and a fixed icon. It gives no fragment directly, only an
 * Observable source built from a decoded name. It reports itself disabled and logs a decoded event
 * name when logTab is called.
 */
package app.home.tab

import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment

import cn.vxandroidqgx.enctsalloy.R

import app.analytics.gate.HookDispatcher
import app.news.feed.FragmentObservable
import app.tabs.item.TabItem

import io.reactivex.Observable

import app.crypto.codec.XorBase64Decoder
import crypt.text.StringDecoder

class DiscoverTab : TabItem() {
    override fun getType(): Int =
        700
    override fun getKey(): String {
        return XorBase64Decoder.decode(byteArrayOf(), 11)
    }
    @DrawableRes
    override fun getResId(): Int =
        R.drawable.q7z
    override fun fragment(): Fragment? =
        null
    override fun getFragmentSource(): Observable<Fragment> =
        FragmentObservable(StringDecoder.decode(byteArrayOf(), 13))
    /**
     * Always false, so this tab reports itself disabled.
     */
    public override fun isEnabled(): Boolean =
        false

    override fun logTab() {
        HookDispatcher.logEvent(XorBase64Decoder.decode(byteArrayOf(), 20))
    }
}
