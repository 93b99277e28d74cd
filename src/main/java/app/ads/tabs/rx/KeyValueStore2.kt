/*
 * String key-value storage contract: writes may throw IOException and reads may throw
 * NoSuchElementException.
 */
package app.ads.tabs.rx

import java.io.IOException

interface KeyValueStore2 {

    @Throws(IOException::class)
    fun write(key: String, value: String)

    @Throws(NoSuchElementException::class)
    fun read(key: String): String
}
