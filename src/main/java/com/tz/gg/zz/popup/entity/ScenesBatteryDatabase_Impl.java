package com.tz.gg.zz.popup.entity;

import android.content.Context;

import androidx.room.RoomDatabase;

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
import oO00o0.oOooOOoo.o00oOo_2;
import oO00o0.oOooOOoo.o0O0OO.ooOOoOo;
import oO00o0.oOooOOoo.oO00o0_2;
import oO00o0.oOooOOoo.oO0o0O00_2;

public final class ScenesBatteryDatabase_Impl extends ScenesBatteryDatabase {

  public static final int RESERVED_VALUE;

  public volatile ItemDao _scenesBatteryDao;

  static {
    RESERVED_VALUE = 0;
  }

  @Override
  public oO00o0.oo00OO0O.oO0oOO0O.o0OOOo ooOOoOo(oO00o0_2 configuration) {
    final oO0o0O00_2 _openCallback = new oO0o0O00_2(configuration, new oO0o0O00_2.oO0oOO0O(2) {
      // Creates the schema.
      @Override
      public void oO0oOO0O(oO00o0.oo00OO0O.oO0oOO0O.oOoo0OoO _db) {
        _db.oo00Oo0O(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(new byte[]{}, 100));
        _db.oo00Oo0O(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(new byte[]{}, 210));
        _db.oo00Oo0O(StringDecryptorHelper.decrypt(new byte[]{}, 213));
      }

      // Drops the schema; the registered callbacks are only checked for null.
      @Override
      public void oOoo0OoO(oO00o0.oo00OO0O.oO0oOO0O.oOoo0OoO _db) {
        _db.oo00Oo0O(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(new byte[]{}, 203));
        RoomDatabase database = ScenesBatteryDatabase_Impl.this;
        int reserved = ScenesBatteryDatabase_Impl.RESERVED_VALUE;
        List<RoomDatabase.Callback> _callbacks = database.mCallbacks;
        if (_callbacks != null) {
          final int _size = _callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            Objects.requireNonNull(ScenesBatteryDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      // Called after creation; the registered callbacks are only checked for null.
      @Override
      public void o0OOOo(oO00o0.oo00OO0O.oO0oOO0O.oOoo0OoO _db) {
        RoomDatabase database = ScenesBatteryDatabase_Impl.this;
        int reserved = ScenesBatteryDatabase_Impl.RESERVED_VALUE;
        List<RoomDatabase.Callback> _callbacks = database.mCallbacks;
        if (_callbacks != null) {
          final int _size = _callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            Objects.requireNonNull(ScenesBatteryDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      // Called on open: keeps the database, sets up invalidation tracking and notifies the callbacks.
      @Override
      public void ooOOoOo(oO00o0.oo00OO0O.oO0oOO0O.oOoo0OoO _db) {
        RoomDatabase database = ScenesBatteryDatabase_Impl.this;
        int reserved = ScenesBatteryDatabase_Impl.RESERVED_VALUE;
        database.mDatabase = _db;
        ScenesBatteryDatabase_Impl.this.o0oo0OO0(_db);
        List<RoomDatabase.Callback> _callbacks = ScenesBatteryDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          final int _size = _callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            ScenesBatteryDatabase_Impl.this.mCallbacks.get(_i).oO0oOO0O(_db);
          }
        }
      }

      // Runs before a migration.
      @Override
      public void ooOooOoO(oO00o0.oo00OO0O.oO0oOO0O.oOoo0OoO _db) {
        oO00o0.oOooOOoo.o0O0OO.oOoo0OoO.oO0oOO0O(_db);
      }

      // Compares the expected table with the one found in the database.
      @Override
      public oO0o0O00_2.oOoo0OoO oooO0O0o(oO00o0.oo00OO0O.oO0oOO0O.oOoo0OoO _db) {
        final HashMap<String, ooOOoOo.oO0oOO0O> _columns = new HashMap<String, ooOOoOo.oO0oOO0O>(3);
        _columns.put(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(new byte[]{}, 60), new ooOOoOo.oO0oOO0O(StringDecryptorHelper.decrypt(new byte[]{}, 30), oO00o0.oOO0OO00.oO0oOO0O.oooooooo(new byte[]{}, 73), false, 1, null, 1));
        _columns.put(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(new byte[]{}, 58), new ooOOoOo.oO0oOO0O(StringDecryptorHelper.decrypt(new byte[]{}, 0), StringDecryptorHelper.decrypt(new byte[]{}, 209), true, 0, null, 1));
        _columns.put(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(new byte[]{}, 77), new ooOOoOo.oO0oOO0O(StringDecryptorHelper.decrypt(new byte[]{}, 95), oO00o0.oOO0OO00.oO0oOO0O.oooooooo(new byte[]{}, 185), true, 0, null, 1));
        final HashSet<ooOOoOo.oOoo0OoO> _foreignKeys = new HashSet<ooOOoOo.oOoo0OoO>(0);
        final HashSet<ooOOoOo.ooOOoOo_2> _indices = new HashSet<ooOOoOo.ooOOoOo_2>(0);
        final ooOOoOo _info = new ooOOoOo(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(new byte[]{}, 72), _columns, _foreignKeys, _indices);
        final ooOOoOo _existing = ooOOoOo.oO0oOO0O(_db, StringDecryptorHelper.decrypt(new byte[]{}, 15));
        if (false == _info.equals(_existing)) {
          return new oO0o0O00_2.oOoo0OoO(false, StringDecryptorHelper.decrypt(new byte[]{}, 144) + _info + oO00o0.oOO0OO00.oO0oOO0O.oooooooo(new byte[]{}, 37) + _existing);
        }
        return new oO0o0O00_2.oOoo0OoO(true, null);
      }

      // Runs after a migration.
      @Override
      public void o0oooOo0(oO00o0.oo00OO0O.oO0oOO0O.oOoo0OoO _db) {
      }
    }, StringDecryptorHelper.decrypt(new byte[]{}, 214), oO00o0.oOO0OO00.oO0oOO0O.oooooooo(new byte[]{}, 61));
    final Context _context = configuration.oOoo0OoO;
    final String _name = configuration.o0OOOo;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final oO00o0.oo00OO0O.oO0oOO0O.o0OOOo.oOoo0OoO _sqliteConfig = new oO00o0.oo00OO0O.oO0oOO0O.o0OOOo.oOoo0OoO(_context, _name, _openCallback, false);
    return configuration.oO0oOO0O.oO0oOO0O(_sqliteConfig);
  }

  @Override
  public o00oOo_2 createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new o00oOo_2(this, _shadowTablesMap, _viewTables, oO00o0.oOO0OO00.oO0oOO0O.oooooooo(new byte[]{}, 112));
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ItemDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public ItemDao getScenesBatteryDao() {
    if (_scenesBatteryDao != null) {
      return _scenesBatteryDao;
    } else {
      synchronized(this) {
        if(_scenesBatteryDao == null) {
          _scenesBatteryDao = new RecordDaoImpl(this);
        }
        return _scenesBatteryDao;
      }
    }
  }
}
