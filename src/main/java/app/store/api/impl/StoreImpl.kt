/*
 * Saves a CleanItemList as Gson JSON in the default MMKV instance and reads it back, logging the
 * JSON through Log2 on each call.
 */
package app.store.api.impl

import app.clean.tx.list.CleanItemList
import app.store.log.Log2
import app.store.mmkv.MmkvStore
import app.store.api.Store
import app.crypto.codec.XorBase64Decoder
import com.google.gson.Gson
import strings.decoder.StringDecoder
import java.util.Objects

class StoreImpl : Store {
    override fun save(cleanList: CleanItemList): Boolean {
        var json: String? = null

        try {
            // A serialization failure leaves json null, so save returns false instead of throwing.
            json = Gson().toJson(cleanList)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // json is logged even when null, and then shows as the text null.
        Log2.log(XorBase64Decoder.decode(byteArrayOf(), 94), XorBase64Decoder.decode(byteArrayOf(), 121) + json)

        if (json != null && json.length != 0) {
            val store = MmkvStore.Companion.defaultMmkv
            Objects.requireNonNull(store)
            store.mmkv.encode(XorBase64Decoder.decode(byteArrayOf(), 139), json)
        } else {
            return false
        }

        return true
    }

    override fun load(): CleanItemList? {
        // A missing value decodes to the empty default, which the length check below turns into a
        // null result.
        val json: String = MmkvStore.Companion.defaultMmkv.mmkv.decodeString(XorBase64Decoder.decode(byteArrayOf(), 149), "")

        Log2.log(XorBase64Decoder.decode(byteArrayOf(), 160), StringDecoder.decode(byteArrayOf(), 14) + json)

        if (json.length > 0) {
            try {
                // Malformed JSON is caught and printed, then load falls through to return null.
                return Gson().fromJson(json, CleanItemList::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return null
    }
}
