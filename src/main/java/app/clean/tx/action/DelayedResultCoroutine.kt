/*
 * Suspends for 700 milliseconds without blocking the thread, then returns true.
 */
package app.clean.tx.action

import kotlinx.coroutines.delay

suspend fun delayedResult(): Boolean {
    delay(700)
    return true
}
