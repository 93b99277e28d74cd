/*
 * Supplies the Room database for version 1 of the schema. createOpenHelper wraps a RoomOpenHelper
 * delegate that creates and drops the tables and validates one table's columns. On open, the
 * delegate stores the database in mDatabase, starts invalidation tracking and then notifies the
 * registered callbacks. The helper itself comes from the configured factory. getDao builds the
 * PageDao lazily and keeps it in a volatile field, with a lock so that concurrent first callers
 * share one instance.
 */
package com.vellafen.gallery.datebase;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.crypto.codec.XorBase64Decoder;
import app.data.dao.PageDao;
import app.data.dao.PageDaoImpl;
import oO00o0.strings.StringDecoder;

public final class GalleryDataBase_Impl extends GalleryDataBase {
  public static final int ZERO;

  static {
    ZERO = 0;
  }

  public volatile PageDao dao;

  // Builds the SQLite open helper from the given configuration.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 1 passed to Delegate is the schema version. The two strings after the delegate are the
    // identity hash and the legacy hash that RoomOpenHelper compares against the values stored in
    // the database.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      // Runs the schema creation statements.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // These three statements run only when the database file is first created, in the order
        // shown.
        _db.execSQL(XorBase64Decoder.decode(new byte[]{}, 173));
        _db.execSQL(XorBase64Decoder.decode(new byte[]{}, 216));
        _db.execSQL(XorBase64Decoder.decode(new byte[]{}, 114));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL(XorBase64Decoder.decode(new byte[]{}, 113));
        int _zero = GalleryDataBase_Impl.ZERO;
        // A null callback list is skipped. A null entry in the list makes requireNonNull throw a
        // NullPointerException.
        if (GalleryDataBase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = GalleryDataBase_Impl.this.mCallbacks.size();
              _i < _size; _i++) {
            Objects.requireNonNull(GalleryDataBase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      // Runs after createAllTables on a new database. It walks the callbacks the same way
      // dropAllTables does.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        int _zero = GalleryDataBase_Impl.ZERO;
        if (GalleryDataBase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = GalleryDataBase_Impl.this.mCallbacks.size();
              _i < _size; _i++) {
            Objects.requireNonNull(GalleryDataBase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      // Stores the opened database and notifies every registered callback.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        int _zero = GalleryDataBase_Impl.ZERO;
        // The database and the invalidation tracker are set up before any callback runs, so
        // callbacks can already query through this instance.
        GalleryDataBase_Impl.this.mDatabase = _db;
        GalleryDataBase_Impl.this.internalInitInvalidationTracker(_db);
        if (GalleryDataBase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = GalleryDataBase_Impl.this.mCallbacks.size();
              _i < _size; _i++) {
            final RoomDatabase.Callback _callback = GalleryDataBase_Impl.this.mCallbacks.get(_i);
            _callback.onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before a migration runs, so they do not fire against tables
        // that are being changed.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares the expected table layout with the one found in the database.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column takes a name, a type, a not-null flag, a primary-key position, a default
        // value and a created-from marker. The first column is NOT NULL and is key position 1. The
        // rest are nullable and outside the key.
        final HashMap<String, TableInfo.Column> _columnspec = new HashMap<String, TableInfo.Column>(5);
        _columnspec.put(StringDecoder.decrypt(new byte[]{}, 61), new TableInfo.Column(StringDecoder.decrypt(new byte[]{}, 214),
            StringDecoder.decrypt(new byte[]{}, 246), true, 1, null, 1));
        _columnspec.put(XorBase64Decoder.decode(new byte[]{}, 102), new TableInfo.Column(StringDecoder.decrypt(new byte[]{}, 60),
            XorBase64Decoder.decode(new byte[]{}, 149), false, 0, null, 1));
        _columnspec.put(XorBase64Decoder.decode(new byte[]{}, 143), new TableInfo.Column(XorBase64Decoder.decode(new byte[]{}, 213),
            StringDecoder.decrypt(new byte[]{}, 51), false, 0, null, 1));
        _columnspec.put(XorBase64Decoder.decode(new byte[]{}, 143), new TableInfo.Column(XorBase64Decoder.decode(new byte[]{}, 186),
            StringDecoder.decrypt(new byte[]{}, 102), false, 0, null, 1));
        _columnspec.put(XorBase64Decoder.decode(new byte[]{}, 226), new TableInfo.Column(StringDecoder.decrypt(new byte[]{}, 135),
            XorBase64Decoder.decode(new byte[]{}, 70), false, 0, null, 1));
        // The expected table has no foreign keys and no indexes, so any that exist in the database
        // make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignkeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indexes = new HashSet<TableInfo.Index>(0);
        final TableInfo _info = new TableInfo(StringDecoder.decrypt(new byte[]{}, 250), _columnspec, _foreignkeys, _indexes);
        final TableInfo _existing = TableInfo.read(_db, XorBase64Decoder.decode(new byte[]{}, 173));
        // TableInfo.equals compares the name, columns, foreign keys and indexes. On a mismatch,
        // the message holds the expected layout followed by the found one, and RoomOpenHelper
        // refuses to open with it.
        if (!_info.equals(_existing)) {
          return new RoomOpenHelper.ValidationResult(false, XorBase64Decoder.decode(new byte[]{}, 142) + _info
              + StringDecoder.decrypt(new byte[]{}, 236) + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, StringDecoder.decrypt(new byte[]{}, 10), XorBase64Decoder.decode(new byte[]{}, 82));
    final Context context = config.context;
    final String name = config.name;
    // The context is checked here because the factory needs it to locate the database file.
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The name comes straight from the configuration; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqCfg = new SupportSQLiteOpenHelper.Configuration(context, name,
        _openCallback, false, false);
    return config.sqliteOpenHelperFactory.create(_sqCfg);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty maps mean there are no FTS shadow tables and no views, so the tracker watches only the
    // single table named in its last argument.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decrypt(new byte[]{}, 14));
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // PageDao is registered with an empty list, so Room checks no type converters for it.
    _typeConvertersMap.put(PageDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  // Room requires it of every database; nothing here calls it and the table's name is hidden.
  @Override
  public void clearAllTables() {
    throw new UnsupportedOperationException();
  }

  /**
   * Returns the cached DAO. Otherwise it takes the instance lock and checks again, so only the
   * first caller constructs PageDaoImpl. The volatile field lets later callers see the built
   * object without locking.
   */
  @Override
  public PageDao getDao() {
    if (dao != null) {
      return dao;
    } else {
      synchronized(this) {
        if(dao == null) {
          dao = new PageDaoImpl(this);
        }
        return dao;
      }
    }
  }
}
