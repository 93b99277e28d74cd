// Stand-in for SqlBrite's com.squareup.sqlbrite3.BriteDatabase: sqlbrite 3.2.0 is served but built on the
// pre-AndroidX android.arch.persistence.db (not on Maven Central; the original build jetified it). The members the
// city picker calls, over an AndroidX SupportSQLiteOpenHelper.
package com.squareup.sqlbrite3;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;

public final class BriteDatabase {
    private final SupportSQLiteOpenHelper helper;

    /** The logger, scheduler and transformer serve SqlBrite's query observables, which the picker does not use. */
    public BriteDatabase(SupportSQLiteOpenHelper helper, SqlBrite.Logger logger, Scheduler scheduler,
            ObservableTransformer<Object, Object> queryTransformer) {
        this.helper = helper;
    }

    public Cursor query(String sql, Object... args) {
        return helper.getReadableDatabase().query(sql, args);
    }

    public long insert(String table, int conflictAlgorithm, ContentValues values) {
        return helper.getWritableDatabase().insert(table, conflictAlgorithm, values);
    }

    public int update(String table, int conflictAlgorithm, ContentValues values, String whereClause, String... whereArgs) {
        return helper.getWritableDatabase().update(table, conflictAlgorithm, values, whereClause, whereArgs);
    }
}
