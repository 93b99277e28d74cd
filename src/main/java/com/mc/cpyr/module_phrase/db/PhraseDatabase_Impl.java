/*
 * Implements the Room database for this module: it builds the SQLite open helper, creates, drops
 * and checks the schema, tracks changes, empties the data and hands out one lazily built DAO.
 * createOpenHelper wraps a RoomOpenHelper delegate whose callbacks run the create and drop
 * statements and compare the on-disk table and four views with the expected definitions. On open,
 * the delegate records the database and starts the invalidation tracker before notifying
 * callbacks. createInvalidationTracker links each view to the single table it reads.
 * clearAllTables empties that table, and getPhraseDao builds a CacheDaoImpl at most once per
 * database instance.
 */
package com.mc.cpyr.module_phrase.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.cache.dao2.CacheDaoImpl;
import app.cache.dao2.ConfigStore;
import app.crypto.codec.XorBase64Decoder;
import common.text.StringDecoder;

public final class PhraseDatabase_Impl extends PhraseDatabase {
  public static final int INITIAL_VALUE;

  /**
   * Volatile so that a DAO assigned inside the lock in getPhraseDao is fully visible to threads
   * that read this field on the unlocked fast path.
   */
  public volatile ConfigStore phraseDao;

  static {
    INITIAL_VALUE = 0;
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 1 given to the delegate is the schema version; the two strings passed after the delegate
    // are the identity and legacy hashes that RoomOpenHelper compares with those stored in the
    // file to decide whether the file matches this schema.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Eleven decoded statements run in the listed order; execSQL throws on the first one that
        // fails, and the statements after it never run.
        _db.execSQL(XorBase64Decoder.decode(new byte[]{}, 32));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 205));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 198));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 137));
        _db.execSQL(XorBase64Decoder.decode(new byte[]{}, 220));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 11));
        _db.execSQL(XorBase64Decoder.decode(new byte[]{}, 56));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 239));
        _db.execSQL(XorBase64Decoder.decode(new byte[]{}, 142));
        _db.execSQL(XorBase64Decoder.decode(new byte[]{}, 227));
        _db.execSQL(XorBase64Decoder.decode(new byte[]{}, 113));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Five decoded statements remove schema objects during a destructive rebuild; afterwards
        // each registered callback is only checked for null and none of its methods is called.
        _db.execSQL(XorBase64Decoder.decode(new byte[]{}, 200));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 16));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 79));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 25));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 14));
        int _value = PhraseDatabase_Impl.INITIAL_VALUE;
        List<? extends RoomDatabase.Callback> _callbacks = PhraseDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          // Registered callbacks must not be null.
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(PhraseDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // No callback method is invoked on creation; the loop only rejects null entries in the
        // list.
        int _value = PhraseDatabase_Impl.INITIAL_VALUE;
        List<? extends RoomDatabase.Callback> _callbacks = PhraseDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          // Registered callbacks must not be null.
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(PhraseDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        int _value = PhraseDatabase_Impl.INITIAL_VALUE;
        // The database is stored and the invalidation tracker initialised before any callback
        // runs, so a callback's onOpen already sees a tracked database in mDatabase.
        PhraseDatabase_Impl.this.mDatabase = _db;
        PhraseDatabase_Impl.this.internalInitInvalidationTracker(_db);
        List<? extends RoomDatabase.Callback> _callbacks = PhraseDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            PhraseDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes the FTS sync triggers from the database before any migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column takes a name, a type, a not-null flag, a primary-key position, a default
        // value and a created-from flag; the map is keyed by column name and sized for the seven
        // columns put below.
        final HashMap<String, TableInfo.Column> _columnsTable = new HashMap<String, TableInfo.Column>(7);
        // Only this column has primary-key position 1, so it alone forms the key; every other
        // column has position 0, and only the seventh column is nullable.
        _columnsTable.put(StringDecoder.decode(new byte[]{}, 74), new TableInfo.Column(XorBase64Decoder.decode(new byte[]{}, 89), StringDecoder.decode(new byte[]{}, 145), true, 1, null, 1));
        _columnsTable.put(StringDecoder.decode(new byte[]{}, 213), new TableInfo.Column(XorBase64Decoder.decode(new byte[]{}, 209), XorBase64Decoder.decode(new byte[]{}, 100), true, 0, null, 1));
        _columnsTable.put(XorBase64Decoder.decode(new byte[]{}, 46), new TableInfo.Column(XorBase64Decoder.decode(new byte[]{}, 34), StringDecoder.decode(new byte[]{}, 169), true, 0, null, 1));
        _columnsTable.put(XorBase64Decoder.decode(new byte[]{}, 166), new TableInfo.Column(XorBase64Decoder.decode(new byte[]{}, 214), StringDecoder.decode(new byte[]{}, 184), true, 0, null, 1));
        _columnsTable.put(XorBase64Decoder.decode(new byte[]{}, 3), new TableInfo.Column(XorBase64Decoder.decode(new byte[]{}, 169), StringDecoder.decode(new byte[]{}, 0), true, 0, null, 1));
        _columnsTable.put(StringDecoder.decode(new byte[]{}, 62), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 219), XorBase64Decoder.decode(new byte[]{}, 102), true, 0, null, 1));
        _columnsTable.put(XorBase64Decoder.decode(new byte[]{}, 115), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 54), StringDecoder.decode(new byte[]{}, 136), false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTable = new HashSet<TableInfo.ForeignKey>(0);
        // Four non-unique indices are expected; only the third lists a column, the others have
        // empty column lists.
        final HashSet<TableInfo.Index> _indicesTable = new HashSet<TableInfo.Index>(4);
        _indicesTable.add(new TableInfo.Index(XorBase64Decoder.decode(new byte[]{}, 46), false, Arrays.asList(new String[]{})));
        _indicesTable.add(new TableInfo.Index(XorBase64Decoder.decode(new byte[]{}, 130), false, Arrays.asList(new String[]{})));
        _indicesTable.add(new TableInfo.Index(XorBase64Decoder.decode(new byte[]{}, 239), false, Arrays.asList(new String[]{StringDecoder.decode(new byte[]{}, 228)})));
        _indicesTable.add(new TableInfo.Index(XorBase64Decoder.decode(new byte[]{}, 91), false, Arrays.asList(new String[]{})));
        final TableInfo _infoTable = new TableInfo(StringDecoder.decode(new byte[]{}, 137), _columnsTable, _foreignKeysTable, _indicesTable);
        final TableInfo _existingTable = TableInfo.read(_db, XorBase64Decoder.decode(new byte[]{}, 144));
        // The first mismatch returns at once, so the views below are checked only when the table
        // matches; the message joins the expected and the found definitions for diagnosis.
        if (! _infoTable.equals(_existingTable)) {
          return new RoomOpenHelper.ValidationResult(false, XorBase64Decoder.decode(new byte[]{}, 208) + _infoTable + XorBase64Decoder.decode(new byte[]{}, 2) + _existingTable);
        }
        // Each ViewInfo pairs a view name with its SQL and is compared with the view read from the
        // database; the four views are checked in order and the first one that differs is
        // reported.
        final ViewInfo _infoView1 = new ViewInfo(StringDecoder.decode(new byte[]{}, 127), StringDecoder.decode(new byte[]{}, 137));
        final ViewInfo _existingView1 = ViewInfo.read(_db, XorBase64Decoder.decode(new byte[]{}, 138));
        if (! _infoView1.equals(_existingView1)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 152) + _infoView1 + XorBase64Decoder.decode(new byte[]{}, 50) + _existingView1);
        }
        final ViewInfo _infoView2 = new ViewInfo(StringDecoder.decode(new byte[]{}, 148), XorBase64Decoder.decode(new byte[]{}, 148));
        final ViewInfo _existingView2 = ViewInfo.read(_db, XorBase64Decoder.decode(new byte[]{}, 47));
        if (! _infoView2.equals(_existingView2)) {
          return new RoomOpenHelper.ValidationResult(false, XorBase64Decoder.decode(new byte[]{}, 124) + _infoView2 + StringDecoder.decode(new byte[]{}, 237) + _existingView2);
        }
        final ViewInfo _infoView3 = new ViewInfo(StringDecoder.decode(new byte[]{}, 241), XorBase64Decoder.decode(new byte[]{}, 172));
        final ViewInfo _existingView3 = ViewInfo.read(_db, StringDecoder.decode(new byte[]{}, 211));
        if (! _infoView3.equals(_existingView3)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 199) + _infoView3 + StringDecoder.decode(new byte[]{}, 15) + _existingView3);
        }
        final ViewInfo _infoView4 = new ViewInfo(XorBase64Decoder.decode(new byte[]{}, 59), XorBase64Decoder.decode(new byte[]{}, 168));
        final ViewInfo _existingView4 = ViewInfo.read(_db, StringDecoder.decode(new byte[]{}, 244));
        if (! _infoView4.equals(_existingView4)) {
          return new RoomOpenHelper.ValidationResult(false, XorBase64Decoder.decode(new byte[]{}, 95) + _infoView4 + XorBase64Decoder.decode(new byte[]{}, 189) + _existingView4);
        }
        // Valid only when the table and all four views matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, XorBase64Decoder.decode(new byte[]{}, 141), XorBase64Decoder.decode(new byte[]{}, 55));
    final Context _context = config.context;
    final String _name = config.name;
    // The context is checked before the configuration is built, so a missing context fails here
    // with a clear message rather than inside the open-helper factory.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The two false flags are useNoBackupDirectory and allowDataLossOnRecovery; the helper is
    // produced by whatever factory the configuration supplies.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables are mapped, so no FTS table is redirected to a content table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Four views, each depending on exactly one table; a write to that table then invalidates
    // observers of the view as well.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(4);
    final HashSet<String> _set = new HashSet<String>(1);
    _set.add(StringDecoder.decode(new byte[]{}, 194));
    _viewTables.put(StringDecoder.decode(new byte[]{}, 241), _set);
    final HashSet<String> _set2 = new HashSet<String>(1);
    _set2.add(XorBase64Decoder.decode(new byte[]{}, 228));
    _viewTables.put(StringDecoder.decode(new byte[]{}, 188), _set2);
    final HashSet<String> _set3 = new HashSet<String>(1);
    _set3.add(StringDecoder.decode(new byte[]{}, 230));
    _viewTables.put(XorBase64Decoder.decode(new byte[]{}, 60), _set3);
    final HashSet<String> _set4 = new HashSet<String>(1);
    _set4.add(StringDecoder.decode(new byte[]{}, 212));
    _viewTables.put(XorBase64Decoder.decode(new byte[]{}, 114), _set4);
    // Only one table name is passed, so this is the single table whose changes the tracker
    // watches.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decode(new byte[]{}, 164));
  }

  @Override
  public void clearAllTables() {
    // Room 2.6 asks for this; the table is the one the invalidation tracker watches (a hidden name)
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The DELETE runs inside a Room transaction, and super.setTransactionSuccessful marks it to
    // commit; if execSQL throws, endTransaction rolls it back.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `" + StringDecoder.decode(new byte[]{}, 164) + "`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint writes the deleted pages back to the main file; the returned cursor
      // is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open on this database.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO type is listed with an empty list, meaning it needs no type converters.
    _typeConvertersMap.put(ConfigStore.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public ConfigStore getPhraseDao() {
    // Double-checked locking: the unlocked read serves the common case, and the second null check
    // inside the lock keeps two threads that both saw null from each creating their own
    // CacheDaoImpl.
    if (phraseDao != null) {
      return phraseDao;
    } else {
      synchronized(this) {
        if(phraseDao == null) {
          phraseDao = new CacheDaoImpl(this);
        }
        return phraseDao;
      }
    }
  }
}
