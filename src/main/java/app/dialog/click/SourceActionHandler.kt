/*
 * Serves as the callback handed to LotteryController.requestSource, logging one event for Source
 * ordinal 1 and a different one for ordinal 6.
 */
package app.dialog.click

import app.analytics.gate.HookDispatcher
import app.crypto.codec.XorBase64Decoder
import com.mc.cpyr.lib_common.utils.Source
import oO00o0.oOO0OO00.oO0oOO0O

/**
 * 按来源的序号记录对应的事件，其余来源不做处理。
 */
object SourceActionHandler : Function1<Source, Unit> {
    override fun invoke(source: Source) {
        // Matching is by position, so reordering the Source constants changes which sources are
        // logged.
        when (source.ordinal) {
            1 -> HookDispatcher.eventTracker.logEvent(XorBase64Decoder.decode(byteArrayOf(), 146))
            6 -> HookDispatcher.eventTracker.logEvent(oO0oOO0O.oooooooo(byteArrayOf(), 208))
        }
    }
}
