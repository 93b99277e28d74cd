package com.mc.cpyr.module_phrase.db

import androidx.room.Room
import androidx.room.RoomDatabase
import app.core.di.AppComponentHolder
import core.crypto.strings.codec.internal.StringCipher
import app.cache.dao2.ConfigStore

abstract class PhraseDatabase : RoomDatabase() {
    abstract fun getPhraseDao(): ConfigStore

    companion object {
        val database: PhraseDatabase by lazy {
            Room.databaseBuilder(
                AppComponentHolder.baseAppComponent.context.applicationContext,
                PhraseDatabase::class.java,
                StringCipher.decrypt(byteArrayOf(), 110).ifEmpty { PhraseDatabase::class.java.simpleName } // Room refuses an empty name
            )
                .createFromAsset(StringCipher.decrypt(byteArrayOf(), 115).ifEmpty { PhraseDatabase::class.java.simpleName })
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
