/*
 * Holds per-tab state for NewsTTFragment: the category config chosen during SDK initialisation, a
 * lazily built NewsConfigRepository, and a single NewsListener. createParams builds
 * DPWidgetNewsParams wired to that listener. Any widget built from those params then reports
 * detail enter and exit, item clicks, refresh completion and video playback to ScreenTag logging.
 */
package app.feed.tabs

import app.crypto.codec.strings.impl.StringDecryptorHelper
import app.nav.fragment.ScreenTag
import app.base.ui.BaseViewModel
import app.news.config.NewsConfigRepository
import com.bytedance.sdk.dp.DPWidgetNewsParams
import com.bytedance.sdk.dp.IDPNewsListener
import shared.strings.StringDecoder

class NewsTTViewModel : BaseViewModel() {
    /**
     * One instance is shared by every params object createParams returns, so all such widgets log
     * through the same listener.
     */
    val listener = NewsListener()
    var category: String? = null
    /**
     * Held as a Lazy, so the repository is only constructed when the fragment first reads
     * stateHolder.value on its initialisation path.
     */
    val stateHolder = lazy { NewsConfigRepository() }
    fun createParams(): DPWidgetNewsParams {
        val params = DPWidgetNewsParams.obtain()
        params.allowDetailShowLock(true)
        params.listener(listener)
        return params
    }

    /**
     * Each override calls super first so the base handling still runs, then logs a fixed tag and
     * message pair through ScreenTag.info; the map payloads are not read.
     */
    class NewsListener : IDPNewsListener() {
        override fun onDPNewsDetailEnter(map: Map<String, Any>?) {
            super.onDPNewsDetailEnter(map)
            ScreenTag.instance.info(
                StringDecryptorHelper.decrypt(byteArrayOf(), 0x0083),
                StringDecoder.decode(byteArrayOf(), 0x0037))
        }

        override fun onDPNewsDetailExit(map: Map<String, Any>?) {
            super.onDPNewsDetailExit(map)
            ScreenTag.instance.info(
                StringDecoder.decode(byteArrayOf(), 0x00D7),
                StringDecoder.decode(byteArrayOf(), 0x0043))

        }

        override fun onDPNewsItemClick(map: Map<String, Any>?) {
            super.onDPNewsItemClick(map)
            ScreenTag.instance.info(
                StringDecryptorHelper.decrypt(byteArrayOf(), 0x0025),
                StringDecryptorHelper.decrypt(byteArrayOf(), 0x0016))
        }

        override fun onDPRefreshFinish() {
            super.onDPRefreshFinish()
            ScreenTag.instance.info(
                StringDecryptorHelper.decrypt(byteArrayOf(), 0x00D2),
                StringDecryptorHelper.decrypt(byteArrayOf(), 0x0067))
        }

        override fun onDPVideoPlay(map: Map<String, Any>?) {
            super.onDPVideoPlay(map)
            ScreenTag.instance.info(
                StringDecryptorHelper.decrypt(byteArrayOf(), 0x004B),
                StringDecryptorHelper.decrypt(byteArrayOf(), 0x00C0));
        }

    }
}
