package ads.guard

import app.common.lib.core.util.log.Logger
import com.tencent.mmkv.MMKV

/** The active report's state (named like a binding, not one): its log, whether it runs, and its done flag and try count in MMKV. */
object DialogAwardDoubleRedPacketBinding {
    val logger = lazy { Logger.tag(DialogAwardDoubleRedPacketBinding::class.java.simpleName) }

    @Volatile
    var running = false

    val mmkv = lazy { MMKV.defaultMMKV() }

    // the flag and counter keys: hidden strings, like the pipe's other store keys (empty here)
    const val key = ""
    const val countKey = ""

    /** Tries before the report gives up. */
    const val limit = 3
}
