/*
 * Implements the throttle database for Room. createOpenHelper wires a callback that creates or
 * drops the single throttle table, checks on open that its columns match ThrottleRecord, and hands
 * the open database to the invalidation tracker. throttleDao builds its DAO once and keeps it, and
 * clearAllTables empties the table inside a transaction. The schema is version 1, and IDENTITY is
 * passed as both the identity hash and the legacy identity hash.
 */
package app.base.data.db.throttle;

import android.content.Context;

import androidx.annotation.NonNull;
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
import java.util.Set;

/** ThrottleDatabase as Room's compiler would write it (the build runs no annotation processor). */
public final class ThrottleDatabase_Impl extends ThrottleDatabase {
  private static final String TABLE = "throttle";
  private static final String IDENTITY = "6b0c0e4a1f2d3c4b5a69788796a5b4c3";

  private volatile ThrottleDao _throttleDao;

  @NonNull
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        // key is the primary key, so each key has at most one row, which the DAO's INSERT OR
        // REPLACE relies on.
        db.execSQL("CREATE TABLE IF NOT EXISTS `throttle` (`key` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`key`))");
      }

      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `throttle`");
      }

      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
      }

      @NonNull
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
        // Describes the table the entity expects: three non-null columns, with key at primary-key
        // position 1 and the others at 0; the table read from the file must equal it.
        final HashMap<String, TableInfo.Column> _columns = new HashMap<>(3);
        _columns.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _info = new TableInfo(TABLE, _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existing = TableInfo.read(db, TABLE);
        // On a mismatch, returns a failed result whose message prints both the expected table and
        // the table found.
        if (!_info.equals(_existing)) {
          return new RoomOpenHelper.ValidationResult(false, "throttle(app.base.data.db.throttle.ThrottleRecord).\n Expected:\n" + _info + "\n Found:\n" + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY, IDENTITY);
    final Context _context = configuration.context;
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context)
        .name(configuration.name).callback(_openCallback).build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @NonNull
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No views or shadow tables are mapped, so throttle is the only tracked table.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), TABLE);
  }

  @Override
  public void clearAllTables() {
    // Checks that it is off the main thread, then deletes every row inside a transaction;
    // endTransaction in finally rolls back if the delete fails.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `throttle`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @NonNull
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _map = new HashMap<>();
    // ThrottleDao needs no type converters.
    _map.put(ThrottleDao.class, Collections.<Class<?>>emptyList());
    return _map;
  }

  @Override
  public ThrottleDao throttleDao() {
    // Double-checked locking on the volatile field: the first caller creates the DAO under the
    // lock, and later callers read it without locking.
    if (_throttleDao == null) {
      synchronized (this) {
        if (_throttleDao == null) {
          _throttleDao = new ThrottleDao_Impl(this);
        }
      }
    }
    return _throttleDao;
  }
}
