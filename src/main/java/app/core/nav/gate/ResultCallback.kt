package app.core.nav.gate

import app.ad.functional.ValueConsumer

/**
 * Reports `true` to the wrapped [ValueConsumer] for any numeric result.
 */
class ResultCallback(private val callback: ValueConsumer<Boolean>) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        (value as Number).toInt()
        callback.accept(true)
    }
}
