package com.vellafen.gallery.datebase;

import android.content.Context;

import androidx.room.RoomDatabase;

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
import oO00o0.oOooOOoo.o00oOo_2;
import oO00o0.oOooOOoo.o0O0OO.ooOOoOo;
import oO00o0.oOooOOoo.oO00o0_2;
import oO00o0.oOooOOoo.oO0o0O00_2;

public final class GalleryDataBase_Impl extends GalleryDataBase {
  public static final int ZERO;

  static {
    ZERO = 0;
  }

  public volatile PageDao dao;

  // Builds the SQLite open helper from the given configuration.
  @Override
  public oO00o0.oo00OO0O.oO0oOO0O.o0OOOo ooOOoOo(oO00o0_2 config) {
    final oO0o0O00_2 _openCallback = new oO0o0O00_2(config, new oO0o0O00_2.oO0oOO0O(1) {
      // Runs the schema creation statements.
      @Override
      public void oO0oOO0O(oO00o0.oo00OO0O.oO0oOO0O.oOoo0OoO _db) {
        _db.oo00Oo0O(XorBase64Decoder.decode(new byte[]{}, 173));
        _db.oo00Oo0O(XorBase64Decoder.decode(new byte[]{}, 216));
        _db.oo00Oo0O(XorBase64Decoder.decode(new byte[]{}, 114));
      }

      @Override
      public void oOoo0OoO(oO00o0.oo00OO0O.oO0oOO0O.oOoo0OoO _db) {
        _db.oo00Oo0O(XorBase64Decoder.decode(new byte[]{}, 113));
        int _zero = GalleryDataBase_Impl.ZERO;
        if (GalleryDataBase_Impl.this.oo00Oo0O != null) {
          for (int _i = 0, _size = GalleryDataBase_Impl.this.oo00Oo0O.size();
              _i < _size; _i++) {
            Objects.requireNonNull(GalleryDataBase_Impl.this.oo00Oo0O.get(_i));
          }
        }
      }

      @Override
      public void o0OOOo(oO00o0.oo00OO0O.oO0oOO0O.oOoo0OoO _db) {
        int _zero = GalleryDataBase_Impl.ZERO;
        if (GalleryDataBase_Impl.this.oo00Oo0O != null) {
          for (int _i = 0, _size = GalleryDataBase_Impl.this.oo00Oo0O.size();
              _i < _size; _i++) {
            Objects.requireNonNull(GalleryDataBase_Impl.this.oo00Oo0O.get(_i));
          }
        }
      }

      // Stores the opened database and notifies every registered callback.
      @Override
      public void ooOOoOo(oO00o0.oo00OO0O.oO0oOO0O.oOoo0OoO _db) {
        int _zero = GalleryDataBase_Impl.ZERO;
        GalleryDataBase_Impl.this.oO0oOO0O_4 = _db;
        GalleryDataBase_Impl.this.o0oo0OO0(_db);
        if (GalleryDataBase_Impl.this.oo00Oo0O != null) {
          for (int _i = 0, _size = GalleryDataBase_Impl.this.oo00Oo0O.size();
              _i < _size; _i++) {
            final RoomDatabase.oOoo0OoO _callback = GalleryDataBase_Impl.this.oo00Oo0O.get(_i);
            _callback.oO0oOO0O(_db);
          }
        }
      }

      @Override
      public void ooOooOoO(oO00o0.oo00OO0O.oO0oOO0O.oOoo0OoO _db) {
        oO00o0.oOooOOoo.o0O0OO.oOoo0OoO.oO0oOO0O(_db);
      }

      // Compares the expected table layout with the one found in the database.
      @Override
      public oO0o0O00_2.oOoo0OoO oooO0O0o(oO00o0.oo00OO0O.oO0oOO0O.oOoo0OoO _db) {
        final HashMap<String, ooOOoOo.oO0oOO0O> _columnspec = new HashMap<String, ooOOoOo.oO0oOO0O>(5);
        _columnspec.put(StringDecoder.decrypt(new byte[]{}, 61), new ooOOoOo.oO0oOO0O(StringDecoder.decrypt(new byte[]{}, 214),
            StringDecoder.decrypt(new byte[]{}, 246), true, 1, null, 1));
        _columnspec.put(XorBase64Decoder.decode(new byte[]{}, 102), new ooOOoOo.oO0oOO0O(StringDecoder.decrypt(new byte[]{}, 60),
            XorBase64Decoder.decode(new byte[]{}, 149), false, 0, null, 1));
        _columnspec.put(XorBase64Decoder.decode(new byte[]{}, 143), new ooOOoOo.oO0oOO0O(XorBase64Decoder.decode(new byte[]{}, 213),
            StringDecoder.decrypt(new byte[]{}, 51), false, 0, null, 1));
        _columnspec.put(XorBase64Decoder.decode(new byte[]{}, 143), new ooOOoOo.oO0oOO0O(XorBase64Decoder.decode(new byte[]{}, 186),
            StringDecoder.decrypt(new byte[]{}, 102), false, 0, null, 1));
        _columnspec.put(XorBase64Decoder.decode(new byte[]{}, 226), new ooOOoOo.oO0oOO0O(StringDecoder.decrypt(new byte[]{}, 135),
            XorBase64Decoder.decode(new byte[]{}, 70), false, 0, null, 1));
        final HashSet<ooOOoOo.oOoo0OoO> _foreignkeys = new HashSet<ooOOoOo.oOoo0OoO>(0);
        final HashSet<ooOOoOo.ooOOoOo_2> _indexes = new HashSet<ooOOoOo.ooOOoOo_2>(0);
        final ooOOoOo _info = new ooOOoOo(StringDecoder.decrypt(new byte[]{}, 250), _columnspec, _foreignkeys, _indexes);
        final ooOOoOo _existing = ooOOoOo.oO0oOO0O(_db, XorBase64Decoder.decode(new byte[]{}, 173));
        if (!_info.equals(_existing)) {
          return new oO0o0O00_2.oOoo0OoO(false, XorBase64Decoder.decode(new byte[]{}, 142) + _info
              + StringDecoder.decrypt(new byte[]{}, 236) + _existing);
        }
        return new oO0o0O00_2.oOoo0OoO(true, null);
      }

      @Override
      public void o0oooOo0(oO00o0.oo00OO0O.oO0oOO0O.oOoo0OoO _db) {
      }
    }, StringDecoder.decrypt(new byte[]{}, 10), XorBase64Decoder.decode(new byte[]{}, 82));
    final Context context = config.oOoo0OoO;
    final String name = config.o0OOOo;
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final oO00o0.oo00OO0O.oO0oOO0O.o0OOOo.oOoo0OoO _sqCfg = new oO00o0.oo00OO0O.oO0oOO0O.o0OOOo.oOoo0OoO(context, name,
        _openCallback, false);
    return config.oO0oOO0O.oO0oOO0O(_sqCfg);
  }

  @Override
  public o00oOo_2 o0OOOo() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new o00oOo_2(this, _shadowTablesMap, _viewTables, StringDecoder.decrypt(new byte[]{}, 14));
  }

  @Override
  public Map<Class<?>, List<Class<?>>> o0oooOo0() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PageDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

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
