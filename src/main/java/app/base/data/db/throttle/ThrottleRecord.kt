package app.base.data.db.throttle

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A throttle's record: the time of its last fetch and its counter, under its key. */
@Entity(tableName = "throttle")
data class ThrottleRecord(
    @PrimaryKey @ColumnInfo(name = "key") val key: String,
    @ColumnInfo(name = "timestamp") val timestamp: Long,
    @ColumnInfo(name = "count") val count: Int,
)
