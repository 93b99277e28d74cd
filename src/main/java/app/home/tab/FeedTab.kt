package app.home.tab

import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment

import cn.vxandroidqgx.enctsalloy.R

import app.analytics.gate.HookDispatcher
import app.news.feed.FragmentObservable
import app.tabs.item.TabItem

import reactive.core.flow.source.Observable

import app.crypto.codec.XorBase64Decoder

class FeedTab : TabItem() {
    override val type: Int
        get() = 202
    override fun getKey(): String {
        return XorBase64Decoder.decode(byteArrayOf(), 204)
    }
    @get:DrawableRes
    override val resId: Int
        get() = R.drawable.ck4
    override val fragment: Fragment?
        get() = null
    override val fragmentSource: Observable<Fragment>
        get() = FragmentObservable(XorBase64Decoder.decode(byteArrayOf(), 66))

    override fun logTab() {
        HookDispatcher.logEvent(XorBase64Decoder.decode(byteArrayOf(), 226))
    }
}
