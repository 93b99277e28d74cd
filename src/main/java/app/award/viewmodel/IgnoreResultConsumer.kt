/*
 * Receives StoreResult values and does nothing with them.
 */
package app.award.viewmodel

import app.core.store.StoreResult
import io.reactivex.rxjava3.functions.Consumer

object IgnoreResultConsumer : Consumer<StoreResult> {
    override fun accept(result: StoreResult) {
        // The result is ignored.
    }
}
