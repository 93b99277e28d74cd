/*
 * Value consumer that casts each value to AdResult and discards it, with one shared instance in
 * the companion.
 */
package app.album.dialog

import app.ad.functional.ValueConsumer
import ad.render.model.AdResult

//  仅接收 AdResult, 内部不做任何事。
class IgnoreConsumer<T> : ValueConsumer<T> {
    override fun accept(value: T) {
        // A value that is not an AdResult makes this cast throw ClassCastException.
        val result = value as AdResult<*>
    }

    companion object {
        @JvmField
        val instance = IgnoreConsumer<Any?>()
    }
}
