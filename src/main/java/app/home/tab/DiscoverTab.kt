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

class DiscoverTab : TabItem() {
    override val type: Int
        get() = 700
    override fun getKey(): String {
        return XorBase64Decoder.decode(byteArrayOf(), 11)
    }
    @get:DrawableRes
    override val resId: Int
        get() = R.drawable.q7z
    override val fragment: Fragment?
        get() = null
    override val fragmentSource: Observable<Fragment>
        get() = FragmentObservable(StringDecoder.decode(byteArrayOf(), 13))
    public override val isEnabled: Boolean
        get() = false

    override fun logTab() {
        HookDispatcher.logEvent(XorBase64Decoder.decode(byteArrayOf(), 20))
    }
}
