/*
 * Describes tab type 1200, which keeps the inherited selectability and builds no fragment itself.
 * Content is produced by a FragmentObservable over a name decoded with StringDecoder, while getKey
 * and the logTab event name passed to HookDispatcher are both decoded with XorBase64Decoder, and
 * the icon is a drawable resource.
 */
package app.home.tab

import androidx.fragment.app.Fragment
import app.analytics.gate.HookDispatcher
import app.crypto.codec.XorBase64Decoder
import app.news.feed.FragmentObservable
import app.tabs.item.TabItem
import cn.vxandroidqgx.enctsalloy.R
import io.reactivex.Observable
import secure.text.StringDecoder

class TabSettingsItem(): TabItem(){
    override fun fragment(): Fragment? {
        return null
    }

    override fun getType(): Int {
        return 1200
    }

    override fun getKey(): String {
        return XorBase64Decoder.decode(byteArrayOf(),0x6B)
    }

    override fun getFragmentSource(): Observable<Fragment> {
        return FragmentObservable(StringDecoder.decode(byteArrayOf(),0xF1))
    }

    override fun logTab() {
        HookDispatcher.dispatch(XorBase64Decoder.decode(byteArrayOf(),0xB9))
    }

    override fun getResId(): Int {
        return R.drawable.tnf
    }
}
