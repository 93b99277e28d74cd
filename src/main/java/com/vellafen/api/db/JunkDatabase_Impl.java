/*
 * Opens the JunkDatabase file through the configuration's open helper factory, at schema version
 * 1. It creates, drops and clears no tables, and it accepts any existing schema. Its two DAOs are
 * built lazily, one each per database instance.
 */
package com.vellafen.api.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

import app.cache.dao.CacheDao;
import app.cache.dao.ItemFactory;
import app.cache.dao.ItemService;
import app.cache.dao.RoomItemQueryDao;

/** What Room's compiler writes for JunkDatabase: the open helper and the DAOs. The DAOs' table and column names are hidden strings, so no tables are declared here. */
public final class JunkDatabase_Impl extends JunkDatabase {
  /**
   * Volatile so the double-checked creation below publishes a fully built DAO to other threads.
   */
  private volatile ItemService _itemService;
  private volatile ItemFactory _cacheDao;

  @NonNull
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase db) {
      }

      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
      }

      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase db) {
        // On every open, keeps the live database and starts invalidation tracking on it.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @NonNull
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
        // Validation always passes, so an existing file opens with no schema check or migration.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "", "");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @NonNull
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty, so the tracker watches no tables and reports no changes.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0));
  }

  @Override
  public void clearAllTables() {
  }

  @NonNull
  @Override
  public ItemService itemService() {
    // Double-checked locking: only the first caller builds the DAO under the lock, and later calls
    // skip the lock.
    if (_itemService == null) {
      synchronized (this) {
        if (_itemService == null) {
          _itemService = new RoomItemQueryDao(this);
        }
      }
    }
    return _itemService;
  }

  @NonNull
  @Override
  public ItemFactory cacheDao() {
    // Same lazy, locked creation as itemService, for the cache DAO.
    if (_cacheDao == null) {
      synchronized (this) {
        if (_cacheDao == null) {
          _cacheDao = new CacheDao(this);
        }
      }
    }
    return _cacheDao;
  }
}
