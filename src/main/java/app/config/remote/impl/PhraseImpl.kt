package app.config.remote.impl

import app.config.model.CacheRecord
import app.config.remote.RemoteService
import app.crypto.codec.XorBase64Decoder
import com.mc.cpyr.module_phrase.db.PhraseDatabase
import common.text.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The idiom game's phrase source: reads the phrase table of [PhraseDatabase] (built from its asset).
 * A record's four characters are userName, email, phone and address (PhraseRepository.selectText's order).
 * The table and column names are the hidden ones that PhraseDatabase_Impl gives for them.
 */
class PhraseImpl : RemoteService {

    private val database get() = PhraseDatabase.database

    private fun read(sql: String, vararg args: Any): CacheRecord? =
        database.query(sql, args).use { c ->
            if (!c.moveToFirst()) null
            else CacheRecord(c.getLong(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4), c.getString(5), c.getString(6))
        }

    // a phrase whose character at [index] is [key], other than the phrase [scope]
    override fun fetchRecord(timeout: Int, key: String, scope: String, threshold: Float): CacheRecord? =
        read("SELECT * FROM $TABLE WHERE ${column(timeout)} = ? AND $WORD != ? ORDER BY RANDOM() LIMIT 1", key, scope)

    // any phrase, picked at random
    override fun fetchLatest(): CacheRecord? = read("SELECT * FROM $TABLE ORDER BY RANDOM() LIMIT 1")

    // [limit] characters that stand at [index] in other phrases, none of them [key]
    override fun fetchList(timeout: Int, key: String, limit: Int, threshold: Float): List<String> {
        val col = column(timeout)
        return database.query("SELECT DISTINCT $col FROM $TABLE WHERE $col != ? ORDER BY RANDOM() LIMIT ?", arrayOf<Any>(key, limit)).use { c ->
            val list = ArrayList<String>()
            while (c.moveToNext()) list.add(c.getString(0))
            list
        }
    }

    // the answer [scope] handed in for the cell [key] is taken when it is a character of the phrase table
    override suspend fun syncRemote(key: String, scope: String): Boolean? = withContext(Dispatchers.IO) {
        database.query("SELECT 1 FROM $TABLE WHERE ? IN (${COLUMNS.joinToString()}) LIMIT 1", arrayOf<Any>(scope)).use { it.moveToFirst() }
    }

    private fun column(index: Int) = COLUMNS[index]

    companion object {
        private val TABLE = StringDecoder.decode(byteArrayOf(), 164)
        private val WORD = StringDecoder.decode(byteArrayOf(), 213)
        private val COLUMNS = arrayOf(XorBase64Decoder.decode(byteArrayOf(), 46), XorBase64Decoder.decode(byteArrayOf(), 166),
            XorBase64Decoder.decode(byteArrayOf(), 3), StringDecoder.decode(byteArrayOf(), 62))
    }
}
