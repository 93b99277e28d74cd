/* Stand-in for the splash ad SDK's callback interface (not served). */
package app.splash.sdk.functional

fun interface Consumer<T> {
    fun accept(t: T)
}
