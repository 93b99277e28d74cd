/*
 * Declares a callback with a single no-argument start method.
 */
package app.bridge.router

interface Callback2 {
    fun start()
}
