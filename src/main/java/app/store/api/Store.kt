/*
 * Contract for persisting a CleanItemList and reading it back, null when absent.
 */
package app.store.api

import app.clean.tx.list.CleanItemList

interface Store {
    fun save(cleanList: CleanItemList): Boolean
    fun load(): CleanItemList?
}
