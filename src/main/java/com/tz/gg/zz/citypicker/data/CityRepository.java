/*
 * Opens a city database through AssetDatabaseHelper wrapped in a SqlBrite BriteDatabase, and
 * converts query cursors into ParcelableRecord lists. getDatabase builds the database on the first
 * call and returns the same instance afterwards. The search adapter uses readCities on cursors it
 * gets from that database.
 */
package com.tz.gg.zz.citypicker.data;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.db.asset.AssetDatabaseHelper;
import app.model4.ParcelableRecord;

import io.reactivex.Scheduler;
import io.reactivex.ObservableTransformer;
import io.reactivex.schedulers.Schedulers;

import com.squareup.sqlbrite3.SqlBrite;
import com.squareup.sqlbrite3.BriteDatabase;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public class CityRepository {

    public BriteDatabase database;
    /**
     * Stays null when the constructor gets a null or empty name, and is passed to
     * AssetDatabaseHelper as its name argument.
     */
    public String tableName;
    public Context context;

    static {
        oO00o0.oOO0OO00.oO0oOO0O.oooooooo(new byte[]{}, 11);
    }

    public CityRepository(Context context, String tableName) {
        super();
        this.context = context;
        if(!TextUtils.isEmpty(tableName)) {
            this.tableName = tableName;
        }
    }

    /**
     * Reads from the cursor's current position to the end through moveToNext, so a fresh cursor
     * yields every row and an empty one yields an empty list. The cursor is left open for the
     * caller to close.
     */
    public final List<ParcelableRecord> readCities(Cursor cursor) {
        // Sized from getCount so that a full read never has to grow the list.
        ArrayList cities = new ArrayList(cursor.getCount());
        while(cursor.moveToNext()) {
            String author = (cursor.getString(cursor.getColumnIndex(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(new byte[]{}, 54)))) ;
            String summary = (cursor.getString(cursor.getColumnIndex(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O(new byte[]{}, 1)))) ;
            String coverUrl = (cursor.getString(cursor.getColumnIndex(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O(new byte[]{}, 179)))) ;
            String name = (cursor.getString(cursor.getColumnIndex(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(new byte[]{}, 69)))) ;
            String path = (cursor.getString(cursor.getColumnIndex(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O(new byte[]{}, 240)))) ;
            String category = (cursor.getString(cursor.getColumnIndex(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(new byte[]{}, 105)))) ;
            String selectedFlag = (cursor.getString(cursor.getColumnIndex(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O(new byte[]{}, 233)))) ;
            cursor.getString(cursor.getColumnIndex(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(new byte[]{}, 112)));

            ParcelableRecord city = new ParcelableRecord();
            city.author = author;
            city.summary = summary;
            city.coverUrl = coverUrl;
            city.name = name;
            city.path = path;
            city.category = category;
            // Set to true only when the flag text equals the string from oooooooo. A null flag
            // gives false because equals is called on that string, not on the flag.
            city.selected = oO00o0.oOO0OO00.oO0oOO0O.oooooooo(new byte[]{}, 154).equals(selectedFlag);
            cities.add(city);
        }

        return cities;
    }

    public final BriteDatabase getDatabase() {
        if(this.database != null) {
            return this.database;
        }
        SqlBrite.Logger dislikeListener = SqlBrite.DEFAULT_LOGGER;
        ObservableTransformer<Object, Object> viewHolder = SqlBrite.DEFAULT_TRANSFORMER;
        // Opens the helper with version 2 under the table name given to the constructor.
        SupportSQLiteOpenHelper sqliteHelper = new AssetDatabaseHelper(this.context, this.tableName, 2).sqliteHelper;
        // SqlBrite delivers query notifications on the io scheduler.
        Scheduler scheduler = Schedulers.io();
        // Cached so that later calls reuse the same open helper instead of opening another.
        this.database = new BriteDatabase(sqliteHelper, dislikeListener, scheduler, viewHolder);
        return this.database;
    }
}
