package com.mc.cpyr.module_phrase.db

import androidx.room.Room
import androidx.room.RoomDatabase
import core.base.common.app.di.holder.NetworkCheckBinder
import core.crypto.strings.codec.internal.StringCipher
import app.cache.dao2.ConfigStore

abstract class PhraseDatabase : RoomDatabase() {
    abstract fun phraseDao(): ConfigStore

    companion object {
        val database by lazy {
            Room.databaseBuilder(
                NetworkCheckBinder.baseAppComponent.context().applicationContext,
                PhraseDatabase::class.java,
                StringCipher.decrypt(byteArrayOf(), 110)
            )
                .createFromAsset(StringCipher.decrypt(byteArrayOf(), 115))
                .allowMainThreadQueries()
                .o0OOOo()
                .build()
        }
    }
}
