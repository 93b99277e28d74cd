/*
 * Single-method callback reporting whether an operation succeeded, usable as a lambda.
 */
package app.router.api.callback

// 結果回調
fun interface ResultCallback {
    fun onResult(success: Boolean)
}
