package app.cache.dao2

import app.config.model.CacheRecord

interface ConfigStore {
    fun findEntry(key: String, scope: String): CacheRecord?
    fun listNames(key: String, limit: Int): List<String>
    fun findEntryByPair(key: String, scope: String): CacheRecord?
    fun findFirstEntry(): CacheRecord?
    fun findEntryByKeys(key: String, scope: String): CacheRecord?
    fun listNamesFor(key: String, limit: Int): List<String>
    fun findEntryByTag(key: String, scope: String): CacheRecord?
    fun listNamesAt(key: String, limit: Int): List<String>
    fun listNamesByKey(key: String, limit: Int): List<String>
}
