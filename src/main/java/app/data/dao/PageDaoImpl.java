/*
 * Stores, deletes and reads CachedPage rows through a Room database. Writes go through two
 * statements that are built once in the constructor and reused: an insertion adapter and a shared
 * delete statement. Each write runs inside its own transaction that is committed only on success.
 * getAll runs its query once on the calling thread. observeAll and observeByUrl instead wrap a
 * pooled query in a Callable that the invalidation tracker re-runs for a LiveData whenever the
 * watched table changes. All three readers turn each cursor row into a CachedPage the same way.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.crypto.codec.XorBase64Decoder;
import app.data.entity.CachedPage;
import oO00o0.oOO0OO00.oO0oOO0O;
import oO00o0.strings.StringDecoder;

public final class PageDaoImpl implements PageDao {
    /**
     * Shared by every method; each write checks its thread and transaction state before touching
     * it.
     */
    public final RoomDatabase database;
    /**
     * Compiled once and reused for every insert, so its placeholder layout must stay in step with
     * bind below.
     */
    public final EntityInsertionAdapter<CachedPage> insertionAdapter;
    /**
     * A single reusable statement: each call must acquire it and then release it, or later deletes
     * cannot reuse it.
     */
    public final SharedSQLiteStatement deleteStatement;

    public PageDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<CachedPage>(database) {
            @Override
            public String createQuery() {
                return XorBase64Decoder.decode(new byte[]{}, 113);
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CachedPage value) {
                // The placeholder positions 1 to 5 must match the column order of the insert SQL.
                // Only the id is a primitive; the other four fields get bindNull when absent. For
                // example, a page with a null title and size 2048 binds NULL at 2 and 2048 at 5.
                statement.bindLong(1, value.getId());
                if (value.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getTitle());
                }
                if (value.getTimestamp() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, value.getTimestamp());
                }
                if (value.getUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getUrl());
                }
                if (value.getSize() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, value.getSize());
                }
            }
        };
        new AtomicBoolean(false);
        // Its SQL has one placeholder, filled with the row id in deleteById.
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                oO0oOO0O.oooooooo(new byte[]{}, 0);
                return oO0oOO0O.oooooooo(new byte[]{}, 71);
            }
        };
    }

    @Override
    public long insert(CachedPage page) {
        // Room rejects this blocking call when it is made from inside a suspending transaction,
        // before any work is done.
        this.database.assertNotSuspendingTransaction();
        RoomDatabase database = this.database;
        database.assertNotMainThread();
        // If insertAndReturnId throws, setTransactionSuccessful is skipped, so endTransaction
        // rolls the insert back and the exception propagates.
        database.beginTransaction();
        long insertedId;
        try {
            EntityInsertionAdapter<CachedPage> insertionAdapter = this.insertionAdapter;
            // binds, inserts and hands the shared statement back to the adapter
            insertedId = insertionAdapter.insertAndReturnId(page);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return insertedId;
    }

    @Override
    public void deleteById(long id) {
        this.database.assertNotSuspendingTransaction();
        // Binding happens before the transaction opens; the value stays on the statement until it
        // is released.
        SupportSQLiteStatement statement = this.deleteStatement.acquire();
        statement.bindLong(1, id);
        RoomDatabase database = this.database;
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // The affected-row count is ignored, so deleting an id that does not exist changes
            // nothing and does not fail.
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Release sits in the finally after endTransaction, so the statement is handed back
            // even when the delete throws.
            SharedSQLiteStatement deleteStatement = this.deleteStatement;
            // hand the shared statement back
            deleteStatement.release(statement);
        }
    }

    @Override
    public LiveData<List<CachedPage>> observeAll() {
        XorBase64Decoder.decode(new byte[]{}, 162);
        // The query takes zero arguments and is not released after one run. The LiveData keeps it
        // for re-running, and it goes back to the pool only in the callable's finalize.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(oO0oOO0O.oooooooo(new byte[]{}, 176), 0);
        // The Callable re-runs each time the listed table is invalidated; false means the query is
        // not wrapped in a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{StringDecoder.decrypt(new byte[]{}, 14)}, false, new Callable<List<CachedPage>>() {
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public List<CachedPage> call() throws Exception {
                int _cursorIndexOfId;
                int _cursorIndexOfTitle;
                int _cursorIndexOfTimestamp;
                int _cursorIndexOfUrl;
                int _cursorIndexOfSize;
                // The cursor is read directly rather than copied, and no cancellation signal is
                // passed.
                Cursor _cursor = DBUtil.query(PageDaoImpl.this.database, query, false, null);
                try {
                    // Columns are found by name on every run, so a renamed column fails here with
                    // an exception instead of reading the wrong field.
                    _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, oO0oOO0O.oooooooo(new byte[]{}, 184));
                    _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, oO0oOO0O.oooooooo(new byte[]{}, 153));
                    _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, XorBase64Decoder.decode(new byte[]{}, 174));
                    _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, oO0oOO0O.oooooooo(new byte[]{}, 170));
                    _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, oO0oOO0O.oooooooo(new byte[]{}, 144));
                    // The list is sized to the row count. An empty table yields an empty list,
                    // never null.
                    List<CachedPage> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                        // The nullable fields check isNull first because getLong on a NULL cell
                        // returns 0. Without the check, a missing timestamp would come back as 0L
                        // instead of null.
                        Long _tmpTimestamp = _cursor.isNull(_cursorIndexOfTimestamp) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfTimestamp));
                        String _tmpUrl = _cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl);
                        Long _tmpSize = _cursor.isNull(_cursorIndexOfSize) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfSize));
                        _result.add(new CachedPage(_tmpId, _tmpTitle, _tmpTimestamp, _tmpUrl, _tmpSize));
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here; the query stays acquired for the next
                    // invalidation.
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public List<CachedPage> getAll() {
        XorBase64Decoder.decode(new byte[]{}, 15);
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(oO0oOO0O.oooooooo(new byte[]{}, 124), 0);
        // Unlike the observers, this runs at once on the caller's thread and returns a snapshot
        // that does not update.
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, oO0oOO0O.oooooooo(new byte[]{}, 155));
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, oO0oOO0O.oooooooo(new byte[]{}, 138));
            int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, XorBase64Decoder.decode(new byte[]{}, 182));
            int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, oO0oOO0O.oooooooo(new byte[]{}, 44));
            int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, XorBase64Decoder.decode(new byte[]{}, 253));
            // The row mapping matches the observers, so a change to CachedPage's columns must be
            // made in all three readers.
            List<CachedPage> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                long _tmpId = _cursor.getLong(_cursorIndexOfId);
                String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                Long _tmpTimestamp = _cursor.isNull(_cursorIndexOfTimestamp) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfTimestamp));
                String _tmpUrl = _cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl);
                Long _tmpSize = _cursor.isNull(_cursorIndexOfSize) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfSize));
                _result.add(new CachedPage(_tmpId, _tmpTitle, _tmpTimestamp, _tmpUrl, _tmpSize));
            }
            return _result;
        } finally {
            _cursor.close();
            // The statement is released right after the cursor closes, because nothing re-runs
            // this query.
            _statement.release();
        }
    }

    @Override
    public LiveData<List<CachedPage>> observeByUrl(String url) {
        oO0oOO0O.oooooooo(new byte[]{}, 172);
        // The url is bound once, here, so the returned LiveData always re-queries that same value;
        // a different url needs a new call. A null url binds SQL NULL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(oO0oOO0O.oooooooo(new byte[]{}, 250), 1);
        if (url == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, url);
        }
        // It watches the same table as observeAll, so any write to that table re-runs this query,
        // even when no row with this url changed.
        return this.database.getInvalidationTracker().createLiveData(new String[]{StringDecoder.decrypt(new byte[]{}, 14)}, false, new Callable<List<CachedPage>>() {
            @Override
            public void finalize() {
                // Releases the bound statement only once the LiveData's callable is collected.
                _statement.release();
            }

            @Override
            public List<CachedPage> call() throws Exception {
                int _cursorIndexOfId;
                int _cursorIndexOfTitle;
                int _cursorIndexOfTimestamp;
                int _cursorIndexOfUrl;
                int _cursorIndexOfSize;
                Cursor _cursor = DBUtil.query(PageDaoImpl.this.database, _statement, false, null);
                try {
                    _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, oO0oOO0O.oooooooo(new byte[]{}, 65));
                    _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, XorBase64Decoder.decode(new byte[]{}, 157));
                    _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, XorBase64Decoder.decode(new byte[]{}, 223));
                    _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, XorBase64Decoder.decode(new byte[]{}, 165));
                    _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, oO0oOO0O.oooooooo(new byte[]{}, 153));
                    List<CachedPage> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                        Long _tmpTimestamp = _cursor.isNull(_cursorIndexOfTimestamp) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfTimestamp));
                        String _tmpUrl = _cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl);
                        Long _tmpSize = _cursor.isNull(_cursorIndexOfSize) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfSize));
                        _result.add(new CachedPage(_tmpId, _tmpTitle, _tmpTimestamp, _tmpUrl, _tmpSize));
                    }
                    return _result;
                } finally {
                    // The cursor closes on each run, including when a column lookup throws.
                    _cursor.close();
                }
            }
        });
    }
}
