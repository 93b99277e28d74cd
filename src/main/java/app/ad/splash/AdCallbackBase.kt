/*
 * Reacts to each observed value by building a UriParts target. When the value carries content, it
 * takes the scheme and host from that content, copies its title, cover and description into
 * MediaState, and posts a level to LevelController. When there is no value or no content, it falls
 * back to a default target with an empty host. The remaining URI fields always come from AdConfig,
 * and then an AdRequest event with code 0 is posted and SplashCallback is registered with
 * MediaController.
 */
package app.ad.splash

import app.ad.debug.DebugLog
import app.ad.functional.AdManager
import app.ad.functional.Result2 as AdRequest
import app.config.model2.AdConfig
import app.media.MediaState
import app.media.control.MediaController
import app.media.session.UriParts
import app.crypto.codec.oO0oOO0O
import oO00o0.oOO0OO00.oO0oOO0O.oooooooo
import common.lifecycle.LiveDataObserver
import support.media.level.LevelController

class AdCallbackBase<T>(val holder: ServiceHolder) : LiveDataObserver<T> {

    override fun onChanged(value: T) {
        // A null value goes to the logging branch, but a non-null value that is not an AdManager
        // throws ClassCastException here.
        val it = value as AdManager?

        var torrentInfo: UriParts?
        if (it == null) {
            DebugLog.logInfo(
                oooooooo(byteArrayOf(), 65),
                oO0oOO0O.oO0oOO0O(byteArrayOf(), 194)
            )
            torrentInfo = null
        } else {
            val content = it.content()
            if (content != null) {
                torrentInfo = UriParts(content.scheme(), content.host())
                MediaState.getInstance().title = content.title()
                MediaState.getInstance().cover = content.cover()
                MediaState.getInstance().description = content.description()
                MediaState.getInstance()
                // Modes 0 and 2 keep their level, every other mode falls back to level 1
                val level = when (content.mode()) {
                    0 -> 0
                    2 -> 2
                    else -> 1
                }
                val controller = LevelController.getInstance()
                // The raw level (0, 1 or 2) is converted by the controller before posting, so
                // observers of currentLevel get the converted value, not the mode.
                val levelValue = controller.toLevelValue(level)
                controller.currentLevel.postValue(levelValue)
            } else {
                DebugLog.logInfo(
                    oooooooo(byteArrayOf(), 212),
                    oO0oOO0O.oO0oOO0O(byteArrayOf(), 154)
                )
                torrentInfo = null
            }
        }

        // Both null paths end here, so every step below works on a non-null target.
        if (torrentInfo == null) {
            torrentInfo = UriParts(oooooooo(byteArrayOf(), 18), "")
        }

        DebugLog.logInfo(
            oO0oOO0O.oO0oOO0O(byteArrayOf(), 162),
            oO0oOO0O.oO0oOO0O(byteArrayOf(), 49) + torrentInfo.scheme + " " + torrentInfo.host()
        )

        // The constructor sets only the scheme and host, so these five fields always come from
        // AdConfig, whichever branch built the target.
        torrentInfo.path = AdConfig.path()
        torrentInfo.query = AdConfig.query()
        torrentInfo.fragment = AdConfig.fragment()
        torrentInfo.userInfo = AdConfig.userInfo()
        torrentInfo.authority = AdConfig.authority()

        // Posted only after every field is filled, so receivers of the event see the complete
        // target.
        MediaState.getInstance().events.postValue(AdRequest(0, oooooooo(byteArrayOf(), 72), torrentInfo))

        // Runs on every onChanged call, after the event has been posted.
        MediaController.getInstance().register(SplashCallback)
    }
}
