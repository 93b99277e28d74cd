package ads.guard

import app.common.lib.core.util.log.Logger
import com.tencent.mmkv.MMKV

/** The active report's state (named like a binding, not one): its log, whether it runs, and its done flag and try count in MMKV. */
object DialogAwardDoubleRedPacketBinding {
    val logger = lazy { Logger.tag("ActiveReport") }

    @Volatile
    var running = false

    val mmkv = lazy { MMKV.defaultMMKV() }

    // the flag and counter keys (the commit's store keys are hidden strings; these are the report's own)
    const val key = "active_report_done"
    const val countKey = "active_report_count"

    /** Tries before the report gives up. */
    const val limit = 3
}
