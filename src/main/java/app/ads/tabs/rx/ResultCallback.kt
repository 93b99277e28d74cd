/*
 * Single-method interface, usable as a Kotlin lambda, that receives a ResultItem.
 */
package app.ads.tabs.rx

fun interface ResultCallback {

    fun onResult(item: ResultItem)

}
