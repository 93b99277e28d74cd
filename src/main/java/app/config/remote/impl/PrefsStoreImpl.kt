package app.config.remote.impl

import android.util.Log
import app.animation.AlphaAnimator
import app.animation.overlay.DateUtils
import app.config.remote.PrefsStore
import app.crypto.codec.StringDecoder
import app.crypto.codec.XorBase64Decoder
import app.phrase.model.Cell
import app.phrase.model.Version
import app.storage.kv2.KvStore
import com.google.gson.Gson
import java.util.Date

class PrefsStoreImpl : PrefsStore {
    override fun loadConfig(): Cell {
        val j = KvStore.instance.kv.decodeString(StringDecoder.decode(byteArrayOf(), 238), "")
        return try {
            Gson().fromJson(j, Cell::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } ?: Cell()
    }

    override fun saveSession(version: Version) {
        KvStore.instance.kv.encode(XorBase64Decoder.decode(byteArrayOf(), 116), Gson().toJson(version))
        KvStore.instance.kv.encode(XorBase64Decoder.decode(byteArrayOf(), 244), version.major - version.minor)
    }

    override fun loadSession(): Version {
        val j = KvStore.instance.kv.decodeString(StringDecoder.decode(byteArrayOf(), 198), "")
        return try {
            Gson().fromJson(j, Version::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } ?: Version()
    }

    override fun checkSession() {
        val t0 = loadSession().timestamp
        val d0 = byteArrayOf()
        val t1 = DateUtils.formatDate(Date(t0), XorBase64Decoder.decode(d0, 205))
        val t2 = DateUtils.formatDate(Date(), XorBase64Decoder.decode(d0, 194))
        val k = StringDecoder.decode(byteArrayOf(), 70)
        val builder = StringBuilder()
        AlphaAnimator.appendDecoded(byteArrayOf(), 251, builder, t1)
        Log.i(k, builder.append(StringDecoder.decode(byteArrayOf(), 53)).append(t2).toString())
        // Stored and current formatted dates differ: start a fresh session
        if (t1 != t2) {
            Log.i(k, XorBase64Decoder.decode(byteArrayOf(), 11))
            saveSession(Version())
        }
    }

    override fun saveConfig(cell: Cell) {
        KvStore.instance.kv.encode(StringDecoder.decode(byteArrayOf(), 94), Gson().toJson(cell))
    }
}
