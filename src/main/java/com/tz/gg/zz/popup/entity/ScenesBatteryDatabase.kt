/*
 * Provides one process-wide Room database that exposes a single DAO. It is built on the first
 * request and upgraded from schema version 1 to 2 by running three SQL statements in order.
 */
package com.tz.gg.zz.popup.entity

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.db.dao.ItemDao
import app.crypto.codec.XorBase64Decoder
import oO00o0.oOO0OO00.oO0oOO0O

abstract class ScenesBatteryDatabase : RoomDatabase() {

    abstract fun getScenesBatteryDao(): ItemDao

    companion object {
        /**
         * Null until getInstance first builds the database, then returned by every later call.
         */
        private var instance: ScenesBatteryDatabase ?= null
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(oO0oOO0O.oooooooo(byteArrayOf(), 166))
                database.execSQL(oO0oOO0O.oooooooo(byteArrayOf(), 196))
                database.execSQL(oO0oOO0O.oooooooo(byteArrayOf(), 253))
            }
        }

        init {
            // The decoded value is not used.
            XorBase64Decoder.decode(byteArrayOf(), 21)
        }

        /**
         * Synchronized so that concurrent first calls build only one database; the context is used
         * only by the call that builds it.
         */
        @Synchronized
        fun getInstance(context: Context): ScenesBatteryDatabase {
            return (instance ?: Room.databaseBuilder(context, ScenesBatteryDatabase::class.java,
                oO0oOO0O.oooooooo(byteArrayOf(), 232)
            ).addMigrations(MIGRATION_1_2).build().also { instance = it })
        }
    }
}
