package com.vellafen.api.db

import androidx.room.Room
import androidx.room.RoomDatabase
import app.cache.dao.ItemFactory
import app.cache.dao.ItemService
import app.storage.util.AppContext

/** The junk-rules database (Room); its DAOs are the first commit's RoomItemQueryDao and CacheDao. */
abstract class JunkDatabase : RoomDatabase() {
    abstract fun itemService(): ItemService

    abstract fun cacheDao(): ItemFactory

    companion object {
        const val NAME = "junk.db"

        val instance: JunkDatabase by lazy {
            Room.databaseBuilder(AppContext.context, JunkDatabase::class.java, NAME).build()
        }
    }
}
