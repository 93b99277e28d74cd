package app.home.tab

import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment

import cn.vxandroidqgx.enctsalloy.R

import app.analytics.gate.HookDispatcher
import app.news.feed.FragmentObservable
import app.tabs.item.TabItem

import reactive.core.flow.source.Observable

import app.crypto.codec.XorBase64Decoder
import crypt.text.StringDecoder

class ShopTab : TabItem() {
    override val type: Int
        get() = 1500
    override fun getKey(): String {
        return XorBase64Decoder.decode(byteArrayOf(), 192)
    }
    @get:DrawableRes
    override val resId: Int
        get() = R.drawable.bna
    override val fragment: Fragment?
        get() = null
    override val fragmentSource: Observable<Fragment>
        get() = FragmentObservable(XorBase64Decoder.decode(byteArrayOf(), 177))

    override fun logTab() {
        HookDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 231))
    }
}
