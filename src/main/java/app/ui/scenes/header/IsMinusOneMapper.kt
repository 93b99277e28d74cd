/*
 * Maps an Int to whether it equals -1, and null maps to false.
 */
package app.ui.scenes.header

import io.reactivex.functions.Function

object IsMinusOneMapper : Function<Any?, Any?> {
    override fun apply(t: Any): Any? {
        val integer = t as Int?
        return integer != null && integer == -1
    }
}
