/*
 * Logs every ad result it receives and forwards true to the next consumer only for status ordinals
 * 6 and 7. These are the same two states after which AdStateConsumer removes the splash fragment;
 * other states pass without a call.
 */
package app.splash.ad.flow

import app.common.text.codec.core.StringDecoder
import app.splash.ad.report.log.AdFlowLogger
import ad.render.model.AdResult
import app.ad.functional.ValueConsumer as Consumer

class StateLoggingConsumer<T>(
    val next: Consumer<Boolean?>
) : Consumer<AdResult<*>> {
    override fun accept(r: AdResult<*>) {
        AdFlowLogger.getInstance().log(StringDecoder.decode(byteArrayOf(), 9) + r)
        when (r.status.ordinal) {
            6,
            7 -> {
                next.accept(true)
            }
            else -> {}
        }
    }
}
