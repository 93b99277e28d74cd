/*
 * Describes a plain tab item of type 601 that keeps the inherited selectability. Its content comes
 * from a FragmentObservable over a decoded name, logTab sends a decoded event to HookDispatcher,
 * getKey decodes its key with StringDecoder, and its icon is a drawable resource.
 */
package app.home.tab

import androidx.fragment.app.Fragment
import app.analytics.gate.HookDispatcher
import app.news.feed.FragmentObservable
import app.tabs.item.TabItem
import cn.vxandroidqgx.enctsalloy.R
import io.reactivex.Observable
import secure.text.StringDecoder

class TabHelpItem(): TabItem(){

    override fun fragment(): Fragment? {
        return null
    }

    override fun getType(): Int {
        return 601
    }

    override fun getKey(): String {
        return StringDecoder.decode(byteArrayOf(),0x7D)
    }

    override fun getFragmentSource(): Observable<Fragment> {
        return FragmentObservable(StringDecoder.decode(byteArrayOf(),0x70))
    }

    override fun logTab() {
        HookDispatcher.dispatch(StringDecoder.decode(byteArrayOf(),0xF8))
    }

    override fun getResId(): Int {
        return R.drawable.tz2
    }
}
