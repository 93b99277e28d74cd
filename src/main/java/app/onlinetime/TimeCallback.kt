/*
 * Single-method callback that receives a new time and returns a Boolean.
 */
package app.onlinetime

fun interface TimeCallback {
    fun accept(newTime: Long): Boolean
}
