/*
 * Suspends the caller for 700 milliseconds without blocking its thread, then returns true.
 */
package app.clean.tx.action

import kotlinx.coroutines.delay

suspend fun delayCleanupLambda(): Boolean{
    delay(700)
    return true
}
