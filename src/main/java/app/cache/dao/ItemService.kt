/*
 * Looks up ItemRecord lists by a list of ids, by a list of tags, or all at once.
 */
package app.cache.dao

import app.items.model.ItemRecord

interface ItemService {
    fun getItemsById(bookIds: List<String>): List<ItemRecord>

    fun getItemsByTag(bookType: List<String>): List<ItemRecord>

    fun getAllItems(): List<ItemRecord>
}
