/*
 * Turns an SQL string into an ItemSummary, or returns null.
 */
package app.cache.dao

import app.items.model.ItemSummary

interface ItemFactory {
    fun createItem(sql: String): ItemSummary?
}
