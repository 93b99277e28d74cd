/*
 * Holder class whose initializer only builds an AtomicBoolean set to false.
 */
package app.onlinetime

import java.util.concurrent.atomic.AtomicBoolean

class FlagHolder {
    init {
        AtomicBoolean(false)
    }
}
