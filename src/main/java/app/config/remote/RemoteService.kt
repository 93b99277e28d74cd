package app.config.remote

import app.config.model.CacheRecord

interface RemoteService {
    fun fetchRecord(timeout: Int, key: String, scope: String, threshold: Float): CacheRecord?
    fun fetchLatest(): CacheRecord?
    fun fetchList(timeout: Int, key: String, limit: Int, threshold: Float): List<String>
    suspend fun syncRemote(key: String, scope: String): Boolean?
}
