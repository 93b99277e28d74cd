/*
 * Runs the throttle table's three queries on a Room database, binding keys and values as SQL
 * parameters. Each method returns an Rx source that does its work on the io scheduler when
 * subscribed.
 */
package app.base.data.db.throttle

import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/** ThrottleDao as Room's compiler would write it (the queries of its annotations, values bound as parameters), run off the main thread. */
class ThrottleDao_Impl(private val db: RoomDatabase) : ThrottleDao {
    override fun findRecord(key: String): Maybe<ThrottleRecord> = Maybe.fromCallable<ThrottleRecord> {
        // use closes the cursor. With no row the callable returns null, which Maybe.fromCallable
        // turns into an empty completion.
        db.query(SimpleSQLiteQuery("SELECT * FROM throttle WHERE `key` = ?", arrayOf<Any?>(key))).use { c ->
            if (!c.moveToFirst()) null
            else ThrottleRecord(c.getString(c.getColumnIndexOrThrow("key")), c.getLong(c.getColumnIndexOrThrow("timestamp")), c.getInt(c.getColumnIndexOrThrow("count")))
        }
    }.subscribeOn(Schedulers.io())

    override fun readCount(key: String, defaultValue: Int): Single<Int> = Single.fromCallable {
        // The COALESCE select yields one row, so a missing key with default 3 reads 3; the
        // moveToFirst check only guards an empty cursor.
        db.query(SimpleSQLiteQuery("SELECT COALESCE((SELECT count FROM throttle WHERE `key` = ?), ?)", arrayOf<Any?>(key, defaultValue))).use { c ->
            if (c.moveToFirst()) c.getInt(0) else defaultValue
        }
    }.subscribeOn(Schedulers.io())

    override fun updateCount(key: String, count: Int): Completable = Completable.fromAction {
        // key is bound twice: once for the new row and once for the subselect that keeps the old
        // timestamp.
        db.openHelper.writableDatabase.execSQL(
            "INSERT OR REPLACE INTO throttle(`key`, timestamp, count) VALUES(?, COALESCE((SELECT timestamp FROM throttle WHERE `key` = ?), 0), ?)",
            arrayOf<Any?>(key, key, count)
        )
    }.subscribeOn(Schedulers.io())
}
