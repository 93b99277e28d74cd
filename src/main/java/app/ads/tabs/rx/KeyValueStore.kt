/*
 * KeyValueStore2 implementation backed by a lazily created key-value storage that blocks on each
 * put and get with await.
 */
package app.ads.tabs.rx

import lib.base.core.sdk.data.store.kv.KvStorageFactory
import lib.common.format.crypt.ConcatDecoder

class KeyValueStore:KeyValueStore2{

    /**
     * Created on the first write or read, not when the store is constructed.
     */
    private val storage by lazy {
        KvStorageFactory.create()
    }

    override fun write(k: String, v: String) {
        // Any failure while writing is swallowed, so callers get no signal that the value was not
        // stored.
        try {
            storage
                .put(
                    k,
                    v
                ).await()
        } catch (e: Exception) {
        }
    }

    override fun read(k: String): String {
        // A missing key, a null or non-String value, or any storage error all surface as
        // NoSuchElementException with a message built around the key.
        try {
            return storage.get(k).await() as String
        } catch (e: Exception) {
            throw NoSuchElementException(
                ConcatDecoder.decodeAndAppend(byteArrayOf(), 102, StringBuilder(), k)
            )
        }
    }
}
