package app.data.dao

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The recycle-bin database file and its table `pages` (CachedPage). Its SQL in the first commit is hidden text; where that text
 * decodes to nothing these statements stand in (values always go in as bound parameters).
 */
object PageTable {
    const val FILE = "gallery.db"
    const val NAME = "pages"
    const val CREATE = "CREATE TABLE IF NOT EXISTS `pages` (`id` INTEGER NOT NULL, `title` TEXT, `timestamp` INTEGER, `url` TEXT, `size` INTEGER, PRIMARY KEY(`id`))"
    const val DROP = "DROP TABLE IF EXISTS `pages`"
    const val CLEAR = "DELETE FROM `pages`"
    const val INSERT = "INSERT OR REPLACE INTO `pages` (`id`,`title`,`timestamp`,`url`,`size`) VALUES (?,?,?,?,?)"
    const val DELETE_BY_ID = "DELETE FROM `pages` WHERE `id` = ?"
    const val SELECT_ALL = "SELECT * FROM `pages`"
    const val SELECT_BY_URL = "SELECT * FROM `pages` WHERE `url` = ?"
    const val ID = "id"
    const val TITLE = "title"
    const val TIMESTAMP = "timestamp"
    const val URL = "url"
    const val SIZE = "size"

    /** The hidden text when it decodes to something, else [fallback]. */
    @JvmStatic
    fun or(hidden: String, fallback: String): String = hidden.ifEmpty { fallback }

    /** Runs a hidden statement that has no stand-in here (Room writes its own master table). */
    @JvmStatic
    fun exec(db: SupportSQLiteDatabase, hidden: String) {
        if (hidden.isNotEmpty()) db.execSQL(hidden)
    }
}
