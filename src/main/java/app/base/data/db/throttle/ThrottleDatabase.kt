/*
 * Declares the Room database that holds the throttle table, and builds one instance of it, named
 * throttle.db, on first use.
 */
package app.base.data.db.throttle

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.storage.util.AppContext

/** The config-fetch throttle's database (one table of records). */
@Database(entities = [ThrottleRecord::class], version = 1, exportSchema = false)
abstract class ThrottleDatabase : RoomDatabase() {
    abstract fun throttleDao(): ThrottleDao

    companion object {
        /**
         * lazy builds the database once, on the first dao() call, from the app context; later
         * calls reuse it.
         */
        private val database by lazy {
            Room.databaseBuilder(AppContext.context, ThrottleDatabase::class.java, "throttle.db").build()
        }

        @JvmStatic
        fun dao(): ThrottleDao = database.throttleDao()
    }
}
