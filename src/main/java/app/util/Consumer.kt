/*
 * A one-method receiver of a value; as a fun interface, a Kotlin lambda can stand in for it.
 */
package app.util

fun interface Consumer<T> {
    fun accept(value: T)
}
