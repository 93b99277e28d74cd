/*
 * Describes a home tab of type 1500 with a fixed icon that gives no fragment directly; its key,
 * the name used to build its FragmentObservable and its logged event name are each decoded again
 * on every call.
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

class ShopTab : TabItem() {
    override fun getType(): Int =
        1500
    override fun getKey(): String {
        return XorBase64Decoder.decode(byteArrayOf(), 192)
    }
    @DrawableRes
    override fun getResId(): Int =
        R.drawable.bna
    override fun fragment(): Fragment? =
        null
    override fun getFragmentSource(): Observable<Fragment> =
        FragmentObservable(XorBase64Decoder.decode(byteArrayOf(), 177))

    /**
     * Uses StringDecoder, unlike getKey and getFragmentSource, which use XorBase64Decoder.
     */
    override fun logTab() {
        HookDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 231))
    }
}
