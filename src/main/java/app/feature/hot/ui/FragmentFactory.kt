/*
 * Routes pages for a news view: the permission check is handed to the news cache manager's load,
 * and each page gets a new NewsContainerFragment whose arguments carry the page position and
 * channel.
 */
package app.feature.hot.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.nav.fragment.FragmentRouter
import app.ad.functional.ValueConsumer
import app.cpu.fragment.NewsContainerFragment
import app.news.manager.NewsCacheManager
import lib.strings.StringDecoder

class FragmentFactory() : FragmentRouter {
    override fun checkPermission(callback: ValueConsumer<Boolean>) {
        NewsCacheManager.instance.load(callback)
    }

    override fun createFragment(position: Int, channel: String): Fragment? {
        val bundle = Bundle()
        // The fragment has to read these values back under the same decoded keys.
        bundle.putInt(StringDecoder.decode(byteArrayOf(), 198), position)
        bundle.putString(StringDecoder.decode(byteArrayOf(), 237), channel)
        val fragment = NewsContainerFragment()
        fragment.arguments = bundle
        return fragment
    }
}
