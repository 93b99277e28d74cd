/*
 * Single-method callback, accepted by AppHost.setCallback.
 */
package app.bridge.api

interface Callback2 {
    fun onComplete()
}
