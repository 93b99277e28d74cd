/*
 * Builds an Intent aimed at BaseAppModel, records the launcher's configuration in the shared
 * SettingsHolder singleton, and hands the intent to RouterDelegate. Callers set fields directly or
 * through the chaining setters setPaging and setUrl, then call launch. The url picks the route: a
 * url equal to ActivityKeys.keyC goes to onStart with extra flags, and any other url goes to
 * onReceive. Each launch ends by dispatching an event to HookDispatcher that carries the url or a
 * decoded fallback.
 */
package app.router.intent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.analytics.gate.HookDispatcher
import app.crypto.codec.XorBase64Decoder
import app.platform.RomChecker
import app.history.SearchHistory
import app.model.base.BaseAppModel
import app.router.api.RouterDelegate
import com.base.android.app.common.store.SettingsHolder
import codec.strings.StringDecoder

class IntentLauncher(
    @JvmField val context: Context,
    @JvmField val fragment: Fragment
) {
    @JvmField var singleTask = false
    @JvmField var extraFlags = 0
    @JvmField var extras: Bundle? = null
    @JvmField var autoClose = false
    @JvmField var mode = 0
    @JvmField var retryCount = 0
    @JvmField var pageNumber = 0
    @JvmField var pageCount = 0
    @JvmField var url = ""

    @JvmField var enabled = true
    @JvmField var priority = 17

    fun launch() {
        val intent = Intent(context, BaseAppModel::class.java)

        // The holder is created on the first launch and reused afterwards. Because extraC and
        // extraM are written only when true, a true left by an earlier launch stays in place.
        if (SettingsHolder.instance == null) {
            SettingsHolder.instance = SettingsHolder(null)
        }
        val settings = SettingsHolder.instance!!
        settings.put(ExtraKeys.extraB, fragment)
        if (autoClose) {
            settings.put(ExtraKeys.extraC, true)
        }
        settings.put(ExtraKeys.extraA, url)
        settings.put(ExtraKeys.extraD, singleTask)
        settings.put(ExtraKeys.extraE, enabled)
        settings.put(ExtraKeys.extraF, 0)
        settings.put(ExtraKeys.extraG, 0)
        settings.put(ExtraKeys.extraH, priority)
        settings.put(ExtraKeys.extraI, pageNumber)
        settings.put(ExtraKeys.extraJ, pageCount)
        settings.put(ExtraKeys.extraK, mode)
        settings.put(ExtraKeys.extraL, extraFlags)
        if (retryCount > 0) {
            settings.put(ExtraKeys.extraM, true)
        }

        val bundle = extras
        // A null or empty bundle adds no extras to the intent.
        if (bundle != null && !bundle.isEmpty) {
            intent.putExtras(bundle)
        }

        val directives = url
        if (directives == ActivityKeys.keyC) {
            // On a custom ROM with sdkInt of at least 11, 0x4000 is added here and again below.
            // addFlags ORs flags together, so adding the same flag twice has no further effect.
            if (RomChecker.isCustomRom() && RomChecker.sdkInt() >= 11) {
                intent.addFlags(0x4000)
            }
            intent.addFlags(0x10000)
            intent.addFlags(0x4000)
            // A request id is assigned on both branches before the intent is handed to
            // RouterDelegate.
            SearchHistory.assignRequestId(intent)
            RouterDelegate.onStart(context, intent)
        } else {
            SearchHistory.assignRequestId(intent)
            RouterDelegate.onReceive(context, intent)
        }

        // An empty url is replaced by a decoded default for the event payload, and a non-empty url
        // is used unchanged.
        val safeDirectives = url.takeIf { it.isNotEmpty() } ?: StringDecoder.decode(byteArrayOf(), 142)

        // Each event name byte is XORed with the previous encoded byte, the first one with a fixed key
        val eventBytes = byteArrayOf()
        if (eventBytes.size > 24) { // the stripped bytes are empty: the name stays empty
        // The loop runs downward so each byte is XORed with its predecessor before that
        // predecessor changes. For example, with 3 at index 0 and 5 at index 1, index 1 becomes 5
        // xor 3 = 6, and index 0 then becomes 69 xor 3 = 70.
        for (i in 24 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        eventBytes[0] = (69 xor eventBytes[0].toInt()).toByte()
        }
        val eventName = String(eventBytes, Charsets.UTF_8)

        // The payload map has a single entry that pairs a decoded key with the url or its
        // fallback.
        HookDispatcher.dispatch(eventName, mapOf(XorBase64Decoder.decode(byteArrayOf(), 116) to safeDirectives))
    }

    fun setPaging(
        pageNumber: Int,
        mode: Int,
        pageCount: Int,
        extraFlags: Int
    ): IntentLauncher {
        // setPaging only stores the values without checking them, and they reach SettingsHolder at
        // the next launch.
        this.pageNumber = pageNumber
        this.mode = mode
        this.pageCount = pageCount
        this.extraFlags = extraFlags
        return this
    }

    fun setUrl(url: String): IntentLauncher {
        // The url is also the route selector in launch, so setting it changes which RouterDelegate
        // method runs.
        this.url = url
        return this
    }
}
