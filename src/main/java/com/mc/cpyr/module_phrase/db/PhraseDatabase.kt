/*
 * Room database exposing one DAO. It is built once, on first access to database, from the
 * application context and prepopulated from a packaged asset.
 */
package com.mc.cpyr.module_phrase.db

import androidx.room.Room
import androidx.room.RoomDatabase
import app.core.di.AppComponentHolder
import core.crypto.strings.codec.internal.StringCipher
import app.cache.dao2.ConfigStore

abstract class PhraseDatabase : RoomDatabase() {
    abstract fun getPhraseDao(): ConfigStore

    companion object {
        val database by lazy {
            Room.databaseBuilder(
                AppComponentHolder.baseAppComponent.context.applicationContext,
                PhraseDatabase::class.java,
                StringCipher.decrypt(byteArrayOf(), 110)
            )
                .createFromAsset(StringCipher.decrypt(byteArrayOf(), 115))
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
