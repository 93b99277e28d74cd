package app.feed.api

import app.feed.model.ContentItem

/** The tools list: one entry per tool type; an entry's count holds the icon drawn for it. */
class ItemRepository {
    suspend fun loadItems(): MutableList<ContentItem> = TYPES.map { ContentItem(it) }.toMutableList()

    fun getCountFor(type: Int): Int =
        if (type == 511) android.R.drawable.ic_menu_view else android.R.drawable.ic_menu_manage

    companion object {
        // 111..811: the system pages the launcher opens; 511: the torch
        val TYPES = listOf(111, 211, 311, 411, 511, 611, 711, 811)
    }
}
