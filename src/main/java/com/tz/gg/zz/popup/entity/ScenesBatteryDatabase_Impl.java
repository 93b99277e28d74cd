/*
 * Room database implementation for a single table. The open helper runs a version 2 delegate that
 * creates or drops the table, checks its three columns against the live database and forwards open
 * events to registered callbacks. That helper is built through the configuration's factory. When
 * the database opens, the connection is stored and invalidation tracking is started, using the
 * tracker built here. The one DAO is created lazily and reused, and clearAllTables empties the
 * table.
 */
package com.tz.gg.zz.popup.entity;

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

import app.crypto.codec.text.runtime.StringDecryptorHelper;
import app.db.dao.ItemDao;
import app.db.dao.RecordDaoImpl;

public final class ScenesBatteryDatabase_Impl extends ScenesBatteryDatabase {

  public static final int RESERVED_VALUE;

  /**
   * Stays null until the first getScenesBatteryDao call; volatile so the unlocked read in that
   * method sees a fully built instance.
   */
  public volatile ItemDao _scenesBatteryDao;

  static {
    RESERVED_VALUE = 0;
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 2 is the schema version Room compares with the stored one to choose create, migrate
    // or open; the two strings passed after the delegate are the identity hash and legacy hash
    // checked on open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      // Creates the schema.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Three statements run in this order on a new database; each statement's text comes from a
        // helper call with an integer argument.
        _db.execSQL(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(new byte[]{}, 100));
        _db.execSQL(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(new byte[]{}, 210));
        _db.execSQL(StringDecryptorHelper.decrypt(new byte[]{}, 213));
      }

      // Drops the schema; the registered callbacks are only checked for null.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // One statement runs before the callbacks are walked.
        _db.execSQL(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(new byte[]{}, 203));
        RoomDatabase database = ScenesBatteryDatabase_Impl.this;
        int reserved = ScenesBatteryDatabase_Impl.RESERVED_VALUE;
        List<? extends RoomDatabase.Callback> _callbacks = ScenesBatteryDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          final int _size = _callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            // requireNonNull throws NullPointerException on a null entry; no method is called on
            // the callbacks here.
            Objects.requireNonNull(ScenesBatteryDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      // Called after creation; the registered callbacks are only checked for null.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        RoomDatabase database = ScenesBatteryDatabase_Impl.this;
        int reserved = ScenesBatteryDatabase_Impl.RESERVED_VALUE;
        List<? extends RoomDatabase.Callback> _callbacks = ScenesBatteryDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          final int _size = _callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            Objects.requireNonNull(ScenesBatteryDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      // Called on open: keeps the database, sets up invalidation tracking and notifies the callbacks.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        RoomDatabase database = ScenesBatteryDatabase_Impl.this;
        int reserved = ScenesBatteryDatabase_Impl.RESERVED_VALUE;
        // The connection is stored before the tracker is set up, so the tracker and the callbacks'
        // onOpen below all work on this connection.
        ScenesBatteryDatabase_Impl.this.mDatabase = _db;
        ScenesBatteryDatabase_Impl.this.internalInitInvalidationTracker(_db);
        List<? extends RoomDatabase.Callback> _callbacks = ScenesBatteryDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          final int _size = _callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            ScenesBatteryDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before a migration.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS sync triggers so a migration does not trip over them; this schema
        // registers no FTS shadow tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares the expected table with the one found in the database.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 3 matches the three columns put below.
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(3);
        // Column arguments are name, type, notNull, primary key position, default and origin: this
        // column is nullable and the sole primary key column (position 1), while the next two are
        // NOT NULL and outside the key.
        _columns.put(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(new byte[]{}, 60), new TableInfo.Column(StringDecryptorHelper.decrypt(new byte[]{}, 30), oO00o0.oOO0OO00.oO0oOO0O.oooooooo(new byte[]{}, 73), false, 1, null, 1));
        _columns.put(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(new byte[]{}, 58), new TableInfo.Column(StringDecryptorHelper.decrypt(new byte[]{}, 0), StringDecryptorHelper.decrypt(new byte[]{}, 209), true, 0, null, 1));
        _columns.put(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(new byte[]{}, 77), new TableInfo.Column(StringDecryptorHelper.decrypt(new byte[]{}, 95), oO00o0.oOO0OO00.oO0oOO0O.oooooooo(new byte[]{}, 185), true, 0, null, 1));
        // Neither set gets entries, so any foreign key or index in the live table makes the
        // comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices = new HashSet<TableInfo.Index>(0);
        final TableInfo _info = new TableInfo(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(new byte[]{}, 72), _columns, _foreignKeys, _indices);
        // TableInfo.read queries the live table's columns, keys and indices so they can be
        // compared with the expected description.
        final TableInfo _existing = TableInfo.read(_db, StringDecryptorHelper.decrypt(new byte[]{}, 15));
        // On a mismatch the result carries expected and found descriptions joined into one
        // message, and Room rejects the database instead of opening it.
        if (false == _info.equals(_existing)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecryptorHelper.decrypt(new byte[]{}, 144) + _info + oO00o0.oOO0OO00.oO0oOO0O.oooooooo(new byte[]{}, 37) + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Runs after a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, StringDecryptorHelper.decrypt(new byte[]{}, 214), oO00o0.oOO0OO00.oO0oOO0O.oooooooo(new byte[]{}, 61));
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // A null context stops creation here with IllegalArgumentException before any helper is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The open callback passes the helper's create, upgrade and open events to the delegate above;
    // both boolean flags are false.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    // The configuration's factory decides which concrete SQLite helper is returned.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables or views; the last argument
    // names the table whose changes are observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, oO00o0.oOO0OO00.oO0oOO0O.oooooooo(new byte[]{}, 112));
  }

  @Override
  public void clearAllTables() {
    // Room 2.6 asks for this: empties the one table (its name is the hidden one the schema check reads)
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `" + StringDecryptorHelper.decrypt(new byte[]{}, 15) + "`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even if the delete throws, so the transaction is always closed.
      super.endTransaction();
      // The checkpoint writes the WAL back into the main file; VACUUM runs only outside a
      // transaction because SQLite refuses it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // The DAO maps to an empty list, meaning it needs no type converters.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ItemDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public ItemDao getScenesBatteryDao() {
    // Fast path: once the DAO exists it is returned without taking the lock.
    if (_scenesBatteryDao != null) {
      return _scenesBatteryDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so two threads racing past the first check still create
        // only one instance.
        if(_scenesBatteryDao == null) {
          _scenesBatteryDao = new RecordDaoImpl(this);
        }
        return _scenesBatteryDao;
      }
    }
  }
}
