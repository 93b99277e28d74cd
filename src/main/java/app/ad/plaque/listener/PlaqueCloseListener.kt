/*
 * Calls onComplete when the reported value is zero or less.
 */
package app.ad.plaque.listener

import app.ad.functional.ValueConsumer
import app.sdk.module.core.action.Action

class PlaqueCloseListener(
    private val onComplete: Action,
) : ValueConsumer<Int?> {
    override fun accept(t: Int?) {
        if (t!! <= 0) {
            onComplete.perform()
        }
    }
}
