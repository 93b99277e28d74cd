package app.cache.dao2

import app.config.model.CacheRecord

interface ConfigStore {
    fun getRecord(key: String, scope: String): CacheRecord?
    fun getKeys(key: String, limit: Int): List<String>
    fun findRecord(key: String, scope: String): CacheRecord?
    fun getLatestRecord(): CacheRecord?
    fun loadRecord(key: String, scope: String): CacheRecord?
    fun getList(key: String, limit: Int): List<String>
    fun getRecordByName(key: String, scope: String): CacheRecord?
    fun getValues(key: String, limit: Int): List<String>
    fun getNames(key: String, limit: Int): List<String>
}
