/*
 * Holds one lazily created Room database for the gallery and exposes its page data through getDao.
 */
package com.vellafen.gallery.datebase

import androidx.room.Room
import androidx.room.RoomDatabase
import app.core.di.baseAppComponent
import app.data.dao.PageDao
import lib.strings.StringDecoder

abstract class GalleryDataBase : RoomDatabase() {
    abstract fun getDao(): PageDao

    companion object {
        /**
         * Built on first read only; Kotlin's default synchronized lazy makes concurrent first
         * reads share one instance.
         */
        val database by lazy(DatabaseFactory)

        init {
            // Decoded when the class loads; the result is not kept.
            StringDecoder.decode(byteArrayOf(), 66)
        }

        private object DatabaseFactory : () -> GalleryDataBase {
            override fun invoke(): GalleryDataBase {

                return Room.databaseBuilder(
                    baseAppComponent.application.applicationContext,
                    GalleryDataBase::class.java, StringDecoder.decode(byteArrayOf(), 169)
                ).allowMainThreadQueries().fallbackToDestructiveMigration().build()
            }
        }
    }
}
