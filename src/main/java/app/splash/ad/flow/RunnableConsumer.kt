/*
 * Adapts a Runnable to a Boolean consumer, running it on every accept whatever value arrives.
 */
package app.splash.ad.flow

import app.ad.functional.ValueConsumer as Consumer

class RunnableConsumer<T>(
    val action: Runnable
) : Consumer<Boolean?> {
    override fun accept(t: Boolean?) {
        action.run()
    }
}
