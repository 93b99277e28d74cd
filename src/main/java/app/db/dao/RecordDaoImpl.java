/*
 * Implements the ItemDao operations for SceneKey rows with Room. Each row carries a nullable badge
 * count, a timestamp and a position. Each SQL string comes from a decoder call, and
 * CoroutinesRoom.execute runs the work as a suspending call. Writes run inside a database
 * transaction; reads pass a cancellation signal. The constructor builds three reusable statement
 * holders, for insert, delete and clear, and the methods acquire and release them around each use.
 * Reads map cursor rows back to SceneKey objects column by column.
 */
package app.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.crypto.codec.StringDecoder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class RecordDaoImpl implements ItemDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<SceneKey> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<SceneKey> deletionAdapter;
    public final SharedSQLiteStatement clearStatement;

    public RecordDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<SceneKey>(database) {
            @Override
            public String createQuery() {
                byte[] bytes = new byte[0];
                return StringDecoder.decrypt(bytes, 0x5f);
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SceneKey entity) {
                if (entity.getBadgeCount() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getBadgeCount());
                }
                statement.bindLong(2, entity.getTimestamp());
                statement.bindLong(3, entity.getPosition());
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<SceneKey>(database) {
            @Override
            public String createQuery() {
                byte[] bytes = new byte[0];
                return oO00o0.oOO0OO00.oO0oOO0O.oooooooo(bytes, 203);
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SceneKey entity) {
                if (entity.getBadgeCount() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getBadgeCount());
                }
            }
        };
        this.clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                oO00o0.oOO0OO00.oO0oOO0O.oooooooo(new byte[0], 0xdd);
                return StringDecoder.decrypt(new byte[0], 0x2e);
            }
        };
    }

    @Override
    public Object delete(SceneKey[] items, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    SupportSQLiteStatement statement = deletionAdapter.acquire();
                    try {
                        for (SceneKey item : items) {
                            deletionAdapter.handle(item);
                        }
                    } finally {
                        deletionAdapter.release(statement);
                    }
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(Continuation<? super List<SceneKey>> continuation) {
        StringDecoder.decrypt(new byte[0], 0x6f);
        String sql = StringDecoder.decrypt(new byte[0], 0xf9);
        final RoomSQLiteQuery sqliteQuery = RoomSQLiteQuery.acquire(sql, 0);
        CancellationSignal signal = new CancellationSignal();
        return CoroutinesRoom.execute(this.database, false, signal, new Callable<List<SceneKey>>() {
            @Override
            public List<SceneKey> call() throws Exception {
                Cursor cursor = DBUtil.query(database, sqliteQuery, false, null);
                try {
                    // Column indexes are looked up once by name before the loop. A missing column
                    // throws instead of reading the wrong data.
                    int badgeCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decrypt(new byte[0], 0x27));
                    int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, oO00o0.oOO0OO00.oO0oOO0O.oooooooo(new byte[0], 0x98));
                    int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, oO00o0.oOO0OO00.oO0oOO0O.oooooooo(new byte[0], 0x5c));
                    // Sized to the cursor's row count so the list does not grow while rows are
                    // read.
                    ArrayList<SceneKey> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long j = cursor.getLong(timestampIndex);
                        int position2 = cursor.getInt(positionIndex);
                        SceneKey item = new SceneKey(j, position2);
                        // A SQL NULL badge count stays null on the item instead of becoming 0
                        // through getInt.
                        item.setBadgeCount(cursor.isNull(badgeCountIndex) ? null : cursor.getInt(badgeCountIndex));
                        arrayList.add(item);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    // Returns the pooled query acquired by RoomSQLiteQuery.acquire so that it can
                    // be reused.
                    sqliteQuery.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement statement = clearStatement.acquire();
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    // The count of affected rows is not used; the caller only learns that the
                    // statement completed.
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    clearStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(SceneKey[] items, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    insertionAdapter.insert(items);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getSince(long since, Continuation<? super List<SceneKey>> continuation) {
        StringDecoder.decrypt(new byte[0], 0xd4);
        byte[] bytes = new byte[0];
        String sql = oO00o0.oOO0OO00.oO0oOO0O.oooooooo(bytes, 0x87);
        final RoomSQLiteQuery sqliteQuery = RoomSQLiteQuery.acquire(sql, 1);
        sqliteQuery.bindLong(1, since);
        CancellationSignal signal = new CancellationSignal();
        return CoroutinesRoom.execute(this.database, false, signal, new Callable<List<SceneKey>>() {
            @Override
            public List<SceneKey> call() throws Exception {
                Cursor query = DBUtil.query(database, sqliteQuery, false, null);
                try {
                    // Reads rows the same way as getAll: timestamp and position go to the
                    // constructor, and the badge count may stay null.
                    int badgeCount = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decrypt(new byte[0], 0x2d));
                    int timestampIndex = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decrypt(new byte[0], 0xd3));
                    int target = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decrypt(new byte[0], 0xbd));

                    ArrayList<SceneKey> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        long elem = query.getLong(timestampIndex);
                        int pos = query.getInt(target);
                        SceneKey item = new SceneKey(elem, pos);
                        item.setBadgeCount(query.isNull(badgeCount) ? null : query.getInt(badgeCount));
                        arrayList.add(item);
                    }
                    return arrayList;
                } finally {
                    query.close();
                    sqliteQuery.release();
                }
            }
        }, continuation);
    }
}
