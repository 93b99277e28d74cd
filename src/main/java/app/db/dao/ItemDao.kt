/*
 * Suspending contract for inserting, deleting, listing and time-filtered reading of SceneKey
 * items.
 */
package app.db.dao

interface ItemDao {
    suspend fun delete(vararg items: SceneKey)

    suspend fun getAll(): List<SceneKey>

    suspend fun deleteAll()

    suspend fun insert(vararg res: SceneKey)

    suspend fun getSince(since: Long): List<SceneKey>
}
