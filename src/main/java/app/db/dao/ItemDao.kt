package app.db.dao

interface ItemDao {
    suspend fun delete(vararg items: ItemEntity)

    suspend fun getAllItems(): List<ItemEntity>

    suspend fun clearAll()

    suspend fun insertItems(vararg res: ItemEntity)

    suspend fun getItemsSince(since: Long): List<ItemEntity>
}
