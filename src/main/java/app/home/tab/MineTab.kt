/*
 * Describes a disabled home tab of type 1000 with a fixed icon. Its fragment() call gives no
 * fragment but writes the value 2 into the shared key-value store under a decoded key, so calling
 * it has a side effect. The fragment itself comes from getFragmentSource.
 */
package app.home.tab

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment

import cn.vxandroidqgx.enctsalloy.R

import app.analytics.gate.HookDispatcher
import app.sdk.module.core.storage.KeyValueStore
import app.news.feed.FragmentObservable
import app.tabs.item.TabItem

import io.reactivex.Observable

import app.crypto.codec.XorBase64Decoder
import crypt.text.StringDecoder

class MineTab : TabItem() {
    override fun getType(): Int =
        1000
    override fun getKey(): String {
        return StringDecoder.decode(byteArrayOf(), 196)
    }
    @DrawableRes
    override fun getResId(): Int =
        R.drawable.t
    @SuppressLint("CheckResult")
    override fun fragment(): Fragment? {
            val mKtMMKVUtils = KeyValueStore.getInstance()
            mKtMMKVUtils.mmkv.encode(XorBase64Decoder.decode(byteArrayOf(), 209), 2)
            return null
        }
    override fun getFragmentSource(): Observable<Fragment> =
        FragmentObservable(StringDecoder.decode(byteArrayOf(), 74))
    public override fun isEnabled(): Boolean =
        false

    /**
     * Logs a decoded event name each time the tab is logged.
     */
    override fun logTab() {
        HookDispatcher.logEvent(XorBase64Decoder.decode(byteArrayOf(), 96))
    }
}
