/*
 * Room queries over the throttle table: findRecord reads one row by key, readCount gives its count
 * or a caller default, and updateCount writes a count.
 */
package app.base.data.db.throttle

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

/** The throttle records (AdsConfigFetcher): a record by key, and a key's counter. */
@Dao
interface ThrottleDao {
    @Query("SELECT * FROM throttle WHERE `key` = :key")
    fun findRecord(key: String): Maybe<ThrottleRecord>

    @Query("SELECT COALESCE((SELECT count FROM throttle WHERE `key` = :key), :defaultValue)")
    fun readCount(key: String, defaultValue: Int): Single<Int>

    /**
     * INSERT OR REPLACE rewrites the whole row, so the subselect carries the old timestamp over,
     * or 0 for a new key.
     */
    @Query("INSERT OR REPLACE INTO throttle(`key`, timestamp, count) VALUES(:key, COALESCE((SELECT timestamp FROM throttle WHERE `key` = :key), 0), :count)")
    fun updateCount(key: String, count: Int): Completable
}
