/*
 * Runs read-only SQL against a Room database and turns the rows into either lists of strings or
 * single CacheRecord objects, serving the ConfigStore interface. Each method takes a pooled
 * RoomSQLiteQuery sized to its number of arguments, binds those arguments in order, checks the
 * calling thread is not inside a suspending transaction, and opens a cursor through DBUtil. List
 * methods collect the first column of every row, while record methods map only the first row and
 * return null when there is none. Cursor and statement are always closed in a finally block, and
 * the database handle is the only state shared between calls.
 */
package app.cache.dao2;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import app.config.model.CacheRecord;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

/**
 * Keeps no results between calls; every method runs a fresh query and closes its own cursor before
 * returning, and none of them writes to the database.
 */
public final class CacheDaoImpl implements ConfigStore {
    /**
     * Set once by the constructor; every query method passes it to both
     * assertNotSuspendingTransaction and DBUtil.query.
     */
    public final RoomDatabase database2;

    public CacheDaoImpl(RoomDatabase database2) {
        this.database2 = database2;
    }

    /**
     * Returns the first column of every matching row, in cursor order, with str bound to the first
     * placeholder and i to the second; an empty result gives an empty list, never null.
     */
    @Override
    public List<String> listNames(String str, int i) {
        // decoded value is not used
        app.util.StringDecryptorHelper.XorBase64Decoder.decode(new byte[]{}, 130);
        // The second argument is the placeholder count; RoomSQLiteQuery.acquire hands out a pooled
        // statement sized for at least that many arguments, so the SQL text must have exactly two
        // placeholders for the two binds below to line up.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(support.StringDecoder.StringDecoder.decrypt(new byte[]{}, 107), 2);
        // Bind indexes start at 1, not 0, matching the positional numbering of SQLite
        // placeholders.
        acquire.bindString(1, str);
        // The int is widened to long, so any int value, negative ones included, binds without loss
        // as a SQLite integer.
        acquire.bindLong(2, i);
        // Room throws IllegalStateException here if a suspending transaction is open on the
        // calling thread, so these blocking reads must be called outside such a transaction.
        this.database2.assertNotSuspendingTransaction();
        // With maybeCopy false the rows are read straight from the live cursor rather than a copy,
        // and the null cancellation signal means the query cannot be cancelled once started.
        Cursor cursor = DBUtil.query(this.database2, acquire, false, null);
        try {
            // getCount only presizes the list; for example three rows give capacity 3 and the loop
            // then adds three entries.
            ArrayList<String> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Only column 0 is read, and SQL NULL becomes a null element, so rows "a", NULL,
                // "b" yield the list ["a", null, "b"] and callers must allow null entries.
                arrayList.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return arrayList;
        } finally {
            // Runs whether the loop completes or throws, so the cursor is closed on every path
            // before the statement goes back to the pool.
            cursor.close();
            // release returns the statement to Room's shared pool; acquire must not be touched
            // after this point.
            acquire.release();
        }
    }

    /**
     * Same flow as listNames with its own SQL text: str then i fill the two placeholders, and the
     * first column of each row is collected with NULLs kept as null entries.
     */
    @Override
    public List<String> listNamesFor(String str, int i) {
        // decoded value is not used
        support.StringDecoder.StringDecoder.decrypt(new byte[]{}, 239);
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(support.StringDecoder.StringDecoder.decrypt(new byte[]{}, 57), 2);
        acquire.bindString(1, str);
        acquire.bindLong(2, i);
        this.database2.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database2, acquire, false, null);
        try {
            ArrayList<String> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return arrayList;
        } finally {
            cursor.close();
            acquire.release();
        }
    }

    /**
     * Returns the first row of a query that takes no arguments as a CacheRecord, or null when the
     * query yields no rows.
     */
    @Override
    public CacheRecord findFirstEntry() {
        // decoded value is not used
        app.util.StringDecryptorHelper.XorBase64Decoder.decode(new byte[]{}, 183);
        // A placeholder count of 0 means nothing is bound before the query runs.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(app.util.StringDecryptorHelper.XorBase64Decoder.decode(new byte[]{}, 107), 0);
        this.database2.assertNotSuspendingTransaction();
        // Stays null unless moveToFirst succeeds, which is how an empty result reaches the caller.
        CacheRecord cacheRecord = null;
        Cursor cursor = DBUtil.query(this.database2, acquire, false, null);
        try {
            // Column indexes are resolved by name before any row is read, so a column missing from
            // the result set throws IllegalArgumentException even when the query returns no rows.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, support.StringDecoder.StringDecoder.decrypt(new byte[]{}, 31));
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, support.StringDecoder.StringDecoder.decrypt(new byte[]{}, 204));
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, app.util.StringDecryptorHelper.XorBase64Decoder.decode(new byte[]{}, 220));
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, app.util.StringDecryptorHelper.XorBase64Decoder.decode(new byte[]{}, 141));
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, app.util.StringDecryptorHelper.XorBase64Decoder.decode(new byte[]{}, 202));
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, app.util.StringDecryptorHelper.XorBase64Decoder.decode(new byte[]{}, 210));
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, support.StringDecoder.StringDecoder.decrypt(new byte[]{}, 253));
            // Only the first row is mapped; any further rows are left unread and dropped when the
            // cursor closes.
            if (cursor.moveToFirst()) {
                // The first column is read with getLong and has no null check, unlike the other
                // six, each of which maps SQL NULL to a null string; the seven values go to the
                // constructor in the order of the index lookups above.
                cacheRecord = new CacheRecord(cursor.getLong(columnIndexOrThrow), cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2), cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3), cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4), cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5), cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6), cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7));
            }
            return cacheRecord;
        } finally {
            cursor.close();
            acquire.release();
        }
    }

    /**
     * Looks up one record by two string arguments, bound to the first and second placeholders in
     * that order, so swapping str and str2 changes which values they are compared against; returns
     * the first row when several match and null when none do.
     */
    @Override
    public CacheRecord findEntry(String str, String str2) {
        // decoded value is not used
        app.util.StringDecryptorHelper.XorBase64Decoder.decode(new byte[]{}, 209);
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(support.StringDecoder.StringDecoder.decrypt(new byte[]{}, 81), 2);
        acquire.bindString(1, str);
        acquire.bindString(2, str2);
        this.database2.assertNotSuspendingTransaction();
        CacheRecord cacheRecord = null;
        Cursor cursor = DBUtil.query(this.database2, acquire, false, null);
        try {
            // These seven names are looked up independently of the ones in findFirstEntry, so each
            // method's SQL must return its own listed columns or the lookup throws.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, support.StringDecoder.StringDecoder.decrypt(new byte[]{}, 247));
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, support.StringDecoder.StringDecoder.decrypt(new byte[]{}, 255));
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, support.StringDecoder.StringDecoder.decrypt(new byte[]{}, 196));
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, app.util.StringDecryptorHelper.XorBase64Decoder.decode(new byte[]{}, 42));
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, app.util.StringDecryptorHelper.XorBase64Decoder.decode(new byte[]{}, 115));
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, support.StringDecoder.StringDecoder.decrypt(new byte[]{}, 252));
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, app.util.StringDecryptorHelper.XorBase64Decoder.decode(new byte[]{}, 218));
            if (cursor.moveToFirst()) {
                cacheRecord = new CacheRecord(cursor.getLong(columnIndexOrThrow), cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2), cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3), cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4), cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5), cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6), cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7));
            }
            return cacheRecord;
        } finally {
            cursor.close();
            acquire.release();
        }
    }

    /**
     * Same two-string lookup shape as findEntry, run with its own SQL text and column names; the
     * record comes from the first row only, or null if the query returns nothing.
     */
    @Override
    public CacheRecord findEntryByPair(String str, String str2) {
        // decoded value is not used
        app.util.StringDecryptorHelper.XorBase64Decoder.decode(new byte[]{}, 219);
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(app.util.StringDecryptorHelper.XorBase64Decoder.decode(new byte[]{}, 85), 2);
        acquire.bindString(1, str);
        acquire.bindString(2, str2);
        this.database2.assertNotSuspendingTransaction();
        CacheRecord cacheRecord = null;
        Cursor cursor = DBUtil.query(this.database2, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, app.util.StringDecryptorHelper.XorBase64Decoder.decode(new byte[]{}, 212));
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, app.util.StringDecryptorHelper.XorBase64Decoder.decode(new byte[]{}, 8));
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, app.util.StringDecryptorHelper.XorBase64Decoder.decode(new byte[]{}, 3));
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, app.util.StringDecryptorHelper.XorBase64Decoder.decode(new byte[]{}, 203));
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, support.StringDecoder.StringDecoder.decrypt(new byte[]{}, 175));
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, support.StringDecoder.StringDecoder.decrypt(new byte[]{}, 245));
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, app.util.StringDecryptorHelper.XorBase64Decoder.decode(new byte[]{}, 249));
            // As in the other record lookups, a zero-row result skips construction and leaves
            // cacheRecord null.
            if (cursor.moveToFirst()) {
                cacheRecord = new CacheRecord(cursor.getLong(columnIndexOrThrow), cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2), cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3), cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4), cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5), cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6), cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7));
            }
            return cacheRecord;
        } finally {
            cursor.close();
            acquire.release();
        }
    }

    /**
     * Two-string lookup mapped like findEntry, with str filling the first placeholder and str2 the
     * second.
     */
    @Override
    public CacheRecord findEntryByKeys(String str, String str2) {
        // decoded value is not used
        support.StringDecoder.StringDecoder.decrypt(new byte[]{}, 185);
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(support.StringDecoder.StringDecoder.decrypt(new byte[]{}, 13), 2);
        acquire.bindString(1, str);
        acquire.bindString(2, str2);
        this.database2.assertNotSuspendingTransaction();
        CacheRecord cacheRecord = null;
        // Opened only after both strings are bound, since the statement is executed as it stands
        // at this call.
        Cursor cursor = DBUtil.query(this.database2, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, support.StringDecoder.StringDecoder.decrypt(new byte[]{}, 29));
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, support.StringDecoder.StringDecoder.decrypt(new byte[]{}, 153));
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, app.util.StringDecryptorHelper.XorBase64Decoder.decode(new byte[]{}, 141));
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, app.util.StringDecryptorHelper.XorBase64Decoder.decode(new byte[]{}, 64));
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, support.StringDecoder.StringDecoder.decrypt(new byte[]{}, 65));
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, app.util.StringDecryptorHelper.XorBase64Decoder.decode(new byte[]{}, 211));
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, support.StringDecoder.StringDecoder.decrypt(new byte[]{}, 65));
            if (cursor.moveToFirst()) {
                cacheRecord = new CacheRecord(cursor.getLong(columnIndexOrThrow), cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2), cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3), cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4), cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5), cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6), cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7));
            }
            return cacheRecord;
        } finally {
            cursor.close();
            acquire.release();
        }
    }

    /**
     * Two-string lookup with the same mapping as findEntry; the result is built from the first row
     * or is null.
     */
    @Override
    public CacheRecord findEntryByTag(String str, String str2) {
        // decoded value is not used
        app.util.StringDecryptorHelper.XorBase64Decoder.decode(new byte[]{}, 223);
        // Two placeholders, both bound as strings below rather than one string and one long as in
        // the list methods.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(app.util.StringDecryptorHelper.XorBase64Decoder.decode(new byte[]{}, 183), 2);
        acquire.bindString(1, str);
        acquire.bindString(2, str2);
        this.database2.assertNotSuspendingTransaction();
        CacheRecord cacheRecord = null;
        Cursor cursor = DBUtil.query(this.database2, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, support.StringDecoder.StringDecoder.decrypt(new byte[]{}, 43));
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, support.StringDecoder.StringDecoder.decrypt(new byte[]{}, 236));
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, support.StringDecoder.StringDecoder.decrypt(new byte[]{}, 141));
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, app.util.StringDecryptorHelper.XorBase64Decoder.decode(new byte[]{}, 223));
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, support.StringDecoder.StringDecoder.decrypt(new byte[]{}, 180));
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, app.util.StringDecryptorHelper.XorBase64Decoder.decode(new byte[]{}, 68));
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, app.util.StringDecryptorHelper.XorBase64Decoder.decode(new byte[]{}, 225));
            if (cursor.moveToFirst()) {
                cacheRecord = new CacheRecord(cursor.getLong(columnIndexOrThrow), cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2), cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3), cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4), cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5), cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6), cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7));
            }
            // Null here means the query returned no rows; a row whose text columns are all NULL
            // still produces a non-null record.
            return cacheRecord;
        } finally {
            cursor.close();
            acquire.release();
        }
    }

    /**
     * List query with the same string-then-int binding as listNames; the caller receives a newly
     * built ArrayList on each call.
     */
    @Override
    public List<String> listNamesAt(String str, int i) {
        // decoded value is not used
        app.util.StringDecryptorHelper.XorBase64Decoder.decode(new byte[]{}, 163);
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(support.StringDecoder.StringDecoder.decrypt(new byte[]{}, 152), 2);
        acquire.bindString(1, str);
        acquire.bindLong(2, i);
        this.database2.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database2, acquire, false, null);
        try {
            // Presized from the row count; an empty result returns this list empty rather than
            // null.
            ArrayList<String> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return arrayList;
        } finally {
            cursor.close();
            acquire.release();
        }
    }

    /**
     * Same string-then-int list query as listNames with its own SQL text; first-column values are
     * returned in cursor order, NULLs kept as null.
     */
    @Override
    public List<String> listNamesByKey(String str, int i) {
        // decoded value is not used
        app.util.StringDecryptorHelper.XorBase64Decoder.decode(new byte[]{}, 189);
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(support.StringDecoder.StringDecoder.decrypt(new byte[]{}, 175), 2);
        acquire.bindString(1, str);
        acquire.bindLong(2, i);
        this.database2.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database2, acquire, false, null);
        try {
            ArrayList<String> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return arrayList;
        } finally {
            cursor.close();
            // Released last, after the cursor is closed, as in every method of this class.
            acquire.release();
        }
    }
}
