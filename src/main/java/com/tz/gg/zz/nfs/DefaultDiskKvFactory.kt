/*
 * Lazily creates, and then keeps, one file-backed store and one KeyValueStore for each factory
 * instance.
 */
package com.tz.gg.zz.nfs

import android.content.Context
import app.ads.tabs.rx.KeyValueStore
import app.ads.tabs.rx.kv.KvFactory

class DefaultDiskKvFactory(private val context: Context) : KvFactory() {
    val fileDiskKv by lazy {
        FileDiskKv(context)
    }

    val service by lazy {
        KeyValueStore()
    }
}
