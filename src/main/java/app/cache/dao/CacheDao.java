/*
 * Looks up one ItemSummary by a string key through Room. createItem builds a one-argument query,
 * runs it on the held database, and maps the first row's four columns into an ItemSummary. It then
 * releases both the cursor and the statement, and the constructor's database is the only shared
 * state.
 */
package app.cache.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.items.model.ItemSummary;
import app.crypto.codec.XorBase64Decoder;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class CacheDao implements ItemFactory {
    public final RoomDatabase database;

    public CacheDao(RoomDatabase database) {
        this.database = database;
    }

    // Reads the first row matching the given key, or returns null when there is none.
    @Override
    public ItemSummary createItem(String id) {
        oO00o0.oOO0OO00.oO0oOO0O.oooooooo(new byte[]{}, 0);
        // The SQL text is produced at runtime, and acquire reserves one bind slot, which must
        // match the single bindString below.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(new byte[]{}, 136), 1);
        statement.bindString(1, id);
        // Room throws here if this is called on a thread inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false, null);
        ItemSummary result;
        try {
            // All four column indexes are resolved before moveToFirst, so a missing column throws
            // even when no row matches.
            int longColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    oO00o0.oOO0OO00.oO0oOO0O.oooooooo(new byte[]{}, 112));
            int intColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    XorBase64Decoder.decode(new byte[]{}, 235));
            int firstTextColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    XorBase64Decoder.decode(new byte[]{}, 95));
            int secondTextColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    XorBase64Decoder.decode(new byte[]{}, 2));
            if (cursor.moveToFirst()) {
                // Checking isNull keeps SQL NULL as Java null, where getLong or getInt would give
                // 0.
                Long longValue = cursor.isNull(longColumnIndex) ? null : Long.valueOf(cursor.getLong(longColumnIndex));
                Integer intValue = cursor.isNull(intColumnIndex) ? null : Integer.valueOf(cursor.getInt(intColumnIndex));
                String firstText = cursor.isNull(firstTextColumnIndex) ? null : cursor.getString(firstTextColumnIndex);
                String secondText = cursor.isNull(secondTextColumnIndex) ? null : cursor.getString(secondTextColumnIndex);
                result = new ItemSummary(longValue, intValue, firstText, secondText);
            } else {
                result = null;
            }
        } finally {
            // Closing in finally frees the cursor and returns the statement to Room's pool even
            // when a column lookup throws.
            cursor.close();
            statement.release();
        }
        return result;
    }
}
