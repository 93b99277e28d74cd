package app.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.crypto.codec.XorBase64Decoder;
import app.data.entity.CachedPage;
import oO00o0.oOO0OO00.oO0oOO0O;
import oO00o0.oOooOOoo.o00O0Oo_2;
import oO00o0.oOooOOoo.oO000_2;
import oO00o0.oOooOOoo.oOOo000o;
import oO00o0.oOooOOoo.o0O0OO.oOoo0OoO;
import oO00o0.oo00OO0O.oO0oOO0O.ooOooOoO;
import oO0O0oO.oO0oOO0O.oO0oOO0O.oOoo0OoO.o0OOOo;

public final class PageDaoImpl implements PageDao {
    public final RoomDatabase database;
    public final o00O0Oo_2<CachedPage> insertionAdapter;
    public final oOOo000o deleteStatement;

    public PageDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new o00O0Oo_2<CachedPage>(database) {
            @Override
            public String o0OOOo() {
                return XorBase64Decoder.decode(new byte[]{}, 113);
            }

            @Override
            public void o0oooOo0(ooOooOoO statement, CachedPage value) {
                statement.oo00OO0O(1, value.id);
                if (value.title == null) {
                    statement.ooOO0O00(2);
                } else {
                    statement.o0oo0OO0(2, value.title);
                }
                if (value.timestamp == null) {
                    statement.ooOO0O00(3);
                } else {
                    statement.oo00OO0O(3, value.timestamp);
                }
                if (value.url == null) {
                    statement.ooOO0O00(4);
                } else {
                    statement.o0oo0OO0(4, value.url);
                }
                if (value.size == null) {
                    statement.ooOO0O00(5);
                } else {
                    statement.oo00OO0O(5, value.size);
                }
            }
        };
        new AtomicBoolean(false);
        this.deleteStatement = new oOOo000o(database) {
            @Override
            public String o0OOOo() {
                oO0oOO0O.oooooooo(new byte[]{}, 0);
                return oO0oOO0O.oooooooo(new byte[]{}, 71);
            }
        };
    }

    @Override
    public long insert(CachedPage page) {
        this.database.oOoo0OoO();
        RoomDatabase database = this.database;
        database.oO0oOO0O();
        database.oooO0O0o();
        long insertedId;
        try {
            o00O0Oo_2<CachedPage> insertionAdapter = this.insertionAdapter;
            ooOooOoO statement = insertionAdapter.oO0oOO0O();
            try {
                insertionAdapter.o0oooOo0(statement, page);
                insertedId = statement.oO00o000();
            } catch (Throwable e) {
                insertionAdapter.ooOOoOo(statement);
                throw e;
            }
            // hand the shared statement back to the adapter
            if (statement == insertionAdapter.o0OOOo) {
                insertionAdapter.oO0oOO0O_4.set(false);
            }
            this.database.oOo0oo0o();
        } finally {
            this.database.oo00Oo0O();
        }
        return insertedId;
    }

    @Override
    public void deleteById(long id) {
        this.database.oOoo0OoO();
        ooOooOoO statement = this.deleteStatement.oO0oOO0O();
        statement.oo00OO0O(1, id);
        RoomDatabase database = this.database;
        database.oO0oOO0O();
        database.oooO0O0o();
        try {
            statement.o0o0OoO0();
            this.database.oOo0oo0o();
        } finally {
            this.database.oo00Oo0O();
            oOOo000o deleteStatement = this.deleteStatement;
            // hand the shared statement back
            if (statement == deleteStatement.o0OOOo) {
                deleteStatement.oO0oOO0O_4.set(false);
            }
        }
    }

    @Override
    public LiveData<List<CachedPage>> observeAll() {
        XorBase64Decoder.decode(new byte[]{}, 162);
        final oO000_2 query = oO000_2.oooO0O0o(oO0oOO0O.oooooooo(new byte[]{}, 176), 0);
        return this.database.o0oooOo0_4.oOoo0OoO(new String[]{}, false, new Callable<List<CachedPage>>() {
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public List<CachedPage> call() throws Exception {
                int _cursorIndexOfId;
                int _cursorIndexOfTitle;
                int _cursorIndexOfTimestamp;
                int _cursorIndexOfUrl;
                int _cursorIndexOfSize;
                Cursor _cursor = oOoo0OoO.query(PageDaoImpl.this.database, query, false, null);
                try {
                    _cursorIndexOfId = o0OOOo.oO0O00o0(_cursor, oO0oOO0O.oooooooo(new byte[]{}, 184));
                    _cursorIndexOfTitle = o0OOOo.oO0O00o0(_cursor, oO0oOO0O.oooooooo(new byte[]{}, 153));
                    _cursorIndexOfTimestamp = o0OOOo.oO0O00o0(_cursor, XorBase64Decoder.decode(new byte[]{}, 174));
                    _cursorIndexOfUrl = o0OOOo.oO0O00o0(_cursor, oO0oOO0O.oooooooo(new byte[]{}, 170));
                    _cursorIndexOfSize = o0OOOo.oO0O00o0(_cursor, oO0oOO0O.oooooooo(new byte[]{}, 144));
                    List<CachedPage> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                        Long _tmpTimestamp = _cursor.isNull(_cursorIndexOfTimestamp) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfTimestamp));
                        String _tmpUrl = _cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl);
                        Long _tmpSize = _cursor.isNull(_cursorIndexOfSize) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfSize));
                        _result.add(new CachedPage(_tmpId, _tmpTitle, _tmpTimestamp, _tmpUrl, _tmpSize));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public List<CachedPage> getAll() {
        XorBase64Decoder.decode(new byte[]{}, 15);
        final oO000_2 _statement = oO000_2.oooO0O0o(oO0oOO0O.oooooooo(new byte[]{}, 124), 0);
        this.database.oOoo0OoO();
        Cursor _cursor = oOoo0OoO.query(this.database, _statement, false, null);
        try {
            int _cursorIndexOfId = o0OOOo.oO0O00o0(_cursor, oO0oOO0O.oooooooo(new byte[]{}, 155));
            int _cursorIndexOfTitle = o0OOOo.oO0O00o0(_cursor, oO0oOO0O.oooooooo(new byte[]{}, 138));
            int _cursorIndexOfTimestamp = o0OOOo.oO0O00o0(_cursor, XorBase64Decoder.decode(new byte[]{}, 182));
            int _cursorIndexOfUrl = o0OOOo.oO0O00o0(_cursor, oO0oOO0O.oooooooo(new byte[]{}, 44));
            int _cursorIndexOfSize = o0OOOo.oO0O00o0(_cursor, XorBase64Decoder.decode(new byte[]{}, 253));
            List<CachedPage> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                long _tmpId = _cursor.getLong(_cursorIndexOfId);
                String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                Long _tmpTimestamp = _cursor.isNull(_cursorIndexOfTimestamp) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfTimestamp));
                String _tmpUrl = _cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl);
                Long _tmpSize = _cursor.isNull(_cursorIndexOfSize) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfSize));
                _result.add(new CachedPage(_tmpId, _tmpTitle, _tmpTimestamp, _tmpUrl, _tmpSize));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<CachedPage>> observeByUrl(String url) {
        oO0oOO0O.oooooooo(new byte[]{}, 172);
        final oO000_2 _statement = oO000_2.oooO0O0o(oO0oOO0O.oooooooo(new byte[]{}, 250), 1);
        _statement.o0oo0OO0(1, url);
        return this.database.o0oooOo0_4.oOoo0OoO(new String[]{}, false, new Callable<List<CachedPage>>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<CachedPage> call() throws Exception {
                int _cursorIndexOfId;
                int _cursorIndexOfTitle;
                int _cursorIndexOfTimestamp;
                int _cursorIndexOfUrl;
                int _cursorIndexOfSize;
                Cursor _cursor = oOoo0OoO.query(PageDaoImpl.this.database, _statement, false, null);
                try {
                    _cursorIndexOfId = o0OOOo.oO0O00o0(_cursor, oO0oOO0O.oooooooo(new byte[]{}, 65));
                    _cursorIndexOfTitle = o0OOOo.oO0O00o0(_cursor, XorBase64Decoder.decode(new byte[]{}, 157));
                    _cursorIndexOfTimestamp = o0OOOo.oO0O00o0(_cursor, XorBase64Decoder.decode(new byte[]{}, 223));
                    _cursorIndexOfUrl = o0OOOo.oO0O00o0(_cursor, XorBase64Decoder.decode(new byte[]{}, 165));
                    _cursorIndexOfSize = o0OOOo.oO0O00o0(_cursor, oO0oOO0O.oooooooo(new byte[]{}, 153));
                    List<CachedPage> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                        Long _tmpTimestamp = _cursor.isNull(_cursorIndexOfTimestamp) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfTimestamp));
                        String _tmpUrl = _cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl);
                        Long _tmpSize = _cursor.isNull(_cursorIndexOfSize) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfSize));
                        _result.add(new CachedPage(_tmpId, _tmpTitle, _tmpTimestamp, _tmpUrl, _tmpSize));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }
}
