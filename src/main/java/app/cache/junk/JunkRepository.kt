package app.cache.junk

import app.items.model.ItemRecord

class JunkRepository {

    val normalizer = ItemNormalizer()

    fun filter(tags: List<String>): List<ItemRecord> {
        val items = normalizer.dao.value.getItemsByTag(tags)
        normalizer.normalize(items)
        return items
    }

    companion object {
        val instance: JunkRepository by lazy { JunkRepository() }
    }
}
