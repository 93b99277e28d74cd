/*
 * Stores each string value in its own file, named by the key, inside one directory under the app's
 * files directory. getEntry builds or reuses a cached Entry that pairs that directory with the
 * key. write and Entry.read both lock on that Entry, so they do not overlap on the same cached
 * key, and read turns any failure into NoSuchElementException.
 */
package com.tz.gg.zz.nfs

import android.content.Context
import android.util.LruCache
import app.ads.tabs.rx.KeyValueStore2
import app.crypto.codec.XorBase64Decoder
import java.io.File
import java.io.IOException
import java.util.NoSuchElementException
import oO00o0.oOO0OO00.oO0oOO0O
import okio.buffer
import okio.sink
import okio.source

/**
 * Simple disk key-value storage, one file per key.
 */
class FileDiskKv(context: Context) : KeyValueStore2 {

    private val context = context.applicationContext
    /**
     * Holds at most 16 entries, so a key that has been evicted gets a new Entry the next time it
     * is used.
     */
    private val cache = LruCache<String, Entry>(16)

    /**
     * Runs under the cache lock, so two threads asking for the same uncached key get the same
     * Entry; the directory is created if it does not exist.
     */
    private fun getEntry(key: String): Entry {
        synchronized(cache) {
            var entry = cache.get(key)
            if (entry == null) {
                val s = XorBase64Decoder.decode(byteArrayOf(), 74)
                val f = File(context.filesDir, s)
                if (!f.exists()) {
                    f.mkdirs()
                }
                entry = Entry(f, key)
                cache.put(key, entry)
            }
            return entry
        }
    }

    @Throws(IOException::class)
    override fun write(key: String, value: String) {
        val entry = getEntry(key)
        synchronized(entry) {
            val f = entry.getFile
            if (!f.exists()) {
                f.createNewFile()
            }
            // Okio's file sink opens without append, so each write replaces the file's earlier
            // content rather than adding to it.
            val sink = f.sink().buffer()
            sink.use {
                it.writeUtf8(value)
            }
        }
    }

    override fun read(key: String): String {
        try {
            return getEntry(key).read()
        } catch (ex: Exception) {
            throw NoSuchElementException(oO0oOO0O.oooooooo(byteArrayOf(), 92))
        }
    }

    class Entry(val file: File, val key: String) {
        val fileLazy = lazy {
            File(file, key)
        }

        val getFile: File
            get() = fileLazy.value

        @Throws(IOException::class)
        @Synchronized
        fun read(): String {
            val f = getFile
            if (!f.exists()) {
                throw IOException(XorBase64Decoder.decode(byteArrayOf(), 21) + "${key}]")
            }
            // An empty file, such as one left by writing an empty string, reads back as an empty
            // string.
            if (f.length() <= 0) {
                return ""
            }
            val source = f.source().buffer()
            source.use {
                val r = it.readUtf8()
                if (r.isNullOrEmpty()) {
                    return ""
                }
                return r
            }
        }
    }

}
