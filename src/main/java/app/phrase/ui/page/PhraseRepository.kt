/*
 * Keeps a remote service and a preferences store, each created lazily on first access, and maps a
 * numeric target to one text field of a cache record.
 */
package app.phrase.ui.page

import app.config.model.CacheRecord
import app.config.remote.PrefsStore
import app.config.remote.RemoteService
import app.config.remote.impl.PhraseImpl
import app.config.remote.impl.PrefsStoreImpl
import lib.text.StringDecoder

class PhraseRepository {

    private val dbLazy = lazy<RemoteService> { PhraseImpl() }
    val database: RemoteService by dbLazy

    private val cacheLazy = lazy<PrefsStore> { PrefsStoreImpl() }
    val cache: PrefsStore by cacheLazy

    /**
     * Targets 1, 2 and 3 select email, phone and address; any other value, such as 0 or 7, falls
     * back to the user name.
     */
    fun selectText(cell: CacheRecord, target: Int): String = when (target) {
        1 -> cell.email
        2 -> cell.phone
        3 -> cell.address
        else -> cell.userName
    }

    companion object {
        const val FIRST_INDEX = 0

        init {
            StringDecoder.decode(byteArrayOf(), 254)
        }
    }
}
