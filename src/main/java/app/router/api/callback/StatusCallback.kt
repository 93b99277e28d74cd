/*
 * Single-method callback reporting a success flag, usable as a lambda.
 */
package app.router.api.callback

fun interface StatusCallback {
    fun onStatus(success: Boolean)
}
