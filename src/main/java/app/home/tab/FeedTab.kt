/*
 * Describes a home tab with type 202 and a fixed icon that gives no fragment directly; its key,
 * its fragment source name and its logged event name are each decoded on every call.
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

class FeedTab : TabItem() {
    override fun getType(): Int =
        202
    override fun getKey(): String {
        return XorBase64Decoder.decode(byteArrayOf(), 204)
    }
    @DrawableRes
    override fun getResId(): Int =
        R.drawable.ck4
    /**
     * Null here; a fragment is only available through getFragmentSource.
     */
    override fun fragment(): Fragment? =
        null
    override fun getFragmentSource(): Observable<Fragment> =
        FragmentObservable(XorBase64Decoder.decode(byteArrayOf(), 66))

    override fun logTab() {
        HookDispatcher.logEvent(XorBase64Decoder.decode(byteArrayOf(), 226))
    }
}
