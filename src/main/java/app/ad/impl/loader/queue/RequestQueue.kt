/*
 * Holds a public thread-safe ConcurrentLinkedQueue that callers add to and poll from directly.
 */
package app.ad.impl.loader.queue

import guard.text.TextDecoder
import java.util.concurrent.ConcurrentLinkedQueue

class RequestQueue<T> {
    val items = ConcurrentLinkedQueue<T>()

    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 218)
        }
    }
}
