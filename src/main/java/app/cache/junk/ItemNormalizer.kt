package app.cache.junk

import app.config.online.NameSource
import app.crypto.codec.StringDecryptorHelper
import app.items.model.ItemRecord
import com.vellafen.api.db.JunkDatabase

class ItemNormalizer {

    val dao = lazy {
        JunkDatabase.instance.itemService()
    }

    fun normalize(items: List<ItemRecord>?): List<ItemRecord>? {
        items?.forEach {
            val publisher = it.publisher
            val title = it.language

            var needInit = publisher.isNullOrEmpty()
            if (needInit.not()) {
                val newPublisher = NameSource.decode(publisher!!).replace(StringDecryptorHelper.decode(byteArrayOf(), 113), "")
                it.publisher = newPublisher
            }

            needInit = title.isNullOrEmpty()
            if (needInit.not()) {
                val newTitle = NameSource.decode(title!!).replace(StringDecryptorHelper.decode(byteArrayOf(), 163), "")
                it.language = newTitle
            }

        }

        return items
    }
}
