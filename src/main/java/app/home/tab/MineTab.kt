package app.home.tab

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment

import cn.vxandroidqgx.enctsalloy.R

import app.analytics.gate.HookDispatcher
import app.sdk.module.core.storage.KeyValueStore
import app.news.feed.FragmentObservable
import app.tabs.item.TabItem

import reactive.core.flow.source.Observable

import app.crypto.codec.XorBase64Decoder
import crypt.text.StringDecoder

class MineTab : TabItem() {
    override val type: Int
        get() = 1000
    override fun getKey(): String {
        return StringDecoder.decode(byteArrayOf(), 196)
    }
    @get:DrawableRes
    override val resId: Int
        get() = R.drawable.t
    @SuppressLint("CheckResult")
    override val fragment: Fragment?
        get() {
            val mKtMMKVUtils = KeyValueStore.getStoredInt()
            mKtMMKVUtils.mmkv.encode(XorBase64Decoder.decode(byteArrayOf(), 209), 2)
            return null
        }
    override val fragmentSource: Observable<Fragment>
        get() = FragmentObservable(StringDecoder.decode(byteArrayOf(), 74))
    public override val isEnabled: Boolean
        get() = false

    override fun logTab() {
        HookDispatcher.logEvent(XorBase64Decoder.decode(byteArrayOf(), 96))
    }
}
