/*
 * On each boolean result, whatever its value, runs before, decrements the shared pending counter,
 * then runs after.
 */
package app.splash.ad.flow

import app.ad.functional.ValueConsumer
import java.util.concurrent.atomic.AtomicInteger

class CountdownCallback<T>(
    val before: Runnable,
    val pending: AtomicInteger,
    val after: Runnable,
) : ValueConsumer<Boolean> {
    override fun accept(b: Boolean) {
        before.run()
        pending.decrementAndGet()
        after.run()
    }
}
