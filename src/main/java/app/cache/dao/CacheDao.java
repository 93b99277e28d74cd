package app.cache.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.items.model.ItemSummary;
import app.crypto.codec.XorBase64Decoder;
import oO00o0.oOooOOoo.oO000_2;

public final class CacheDao implements ItemFactory {
    public final RoomDatabase database;

    public CacheDao(RoomDatabase database) {
        this.database = database;
    }

    // Reads the first row matching the given key, or returns null when there is none.
    @Override
    public ItemSummary createItem(String id) {
        oO00o0.oOO0OO00.oO0oOO0O.oooooooo(new byte[]{}, 0);
        oO000_2 statement = oO000_2.oooO0O0o(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(new byte[]{}, 136), 1);
        statement.o0oo0OO0(1, id);
        database.oOoo0OoO();
        Cursor cursor = oO00o0.oOooOOoo.o0O0OO.oOoo0OoO.query(database, statement, false, null);
        ItemSummary result;
        try {
            int longColumnIndex = oO0O0oO.oO0oOO0O.oO0oOO0O.oOoo0OoO.o0OOOo.oO0O00o0(cursor,
                    oO00o0.oOO0OO00.oO0oOO0O.oooooooo(new byte[]{}, 112));
            int intColumnIndex = oO0O0oO.oO0oOO0O.oO0oOO0O.oOoo0OoO.o0OOOo.oO0O00o0(cursor,
                    XorBase64Decoder.decode(new byte[]{}, 235));
            int firstTextColumnIndex = oO0O0oO.oO0oOO0O.oO0oOO0O.oOoo0OoO.o0OOOo.oO0O00o0(cursor,
                    XorBase64Decoder.decode(new byte[]{}, 95));
            int secondTextColumnIndex = oO0O0oO.oO0oOO0O.oO0oOO0O.oOoo0OoO.o0OOOo.oO0O00o0(cursor,
                    XorBase64Decoder.decode(new byte[]{}, 2));
            if (cursor.moveToFirst()) {
                Long longValue = cursor.isNull(longColumnIndex) ? null : Long.valueOf(cursor.getLong(longColumnIndex));
                Integer intValue = cursor.isNull(intColumnIndex) ? null : Integer.valueOf(cursor.getInt(intColumnIndex));
                String firstText = cursor.isNull(firstTextColumnIndex) ? null : cursor.getString(firstTextColumnIndex);
                String secondText = cursor.isNull(secondTextColumnIndex) ? null : cursor.getString(secondTextColumnIndex);
                result = new ItemSummary(longValue, intValue, firstText, secondText);
            } else {
                result = null;
            }
        } finally {
            cursor.close();
            statement.release();
        }
        return result;
    }
}
