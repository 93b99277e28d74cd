/*
 * Error handler for Rx subscriptions that accepts any throwable and discards it.
 */
package app.ads.tabs.rx

object ErrorLogLambda : @JvmSuppressWildcards Function1<Throwable, Unit> {

    override fun invoke(err: Throwable) { /* ignored */
    }
}
