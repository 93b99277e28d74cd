package app.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.crypto.codec.StringDecoder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import oO0O0oO.oO0oOO0O.oO0oOO0O.oOoo0OoO.o0OOOo;
import oO00o0.oOooOOoo.OO0O00_2;
import oO00o0.oOooOOoo.o00O0Oo_2;
import oO00o0.oOooOOoo.oO000OO0_2;
import oO00o0.oOooOOoo.oO000_2;
import oO00o0.oOooOOoo.oOOo000o;
import oO00o0.oOooOOoo.o0O0OO.oOoo0OoO;
import oO00o0.oo00OO0O.oO0oOO0O.ooOooOoO;

public final class RecordDaoImpl implements ItemDao {
    public final RoomDatabase database;
    public final o00O0Oo_2<SceneKey> insertionAdapter;
    public final OO0O00_2<SceneKey> deletionAdapter;
    public final oOOo000o clearStatement;

    public RecordDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new o00O0Oo_2<SceneKey>(database) {
            @Override
            public String o0OOOo() {
                byte[] bytes = new byte[0];
                return StringDecoder.decrypt(bytes, 0x5f);
            }

            @Override
            public void o0oooOo0(ooOooOoO statement, SceneKey entity) {
                if (entity.badgeCount == null) {
                    statement.ooOO0O00(1);
                } else {
                    statement.oo00OO0O(1, entity.badgeCount);
                }
                statement.oo00OO0O(2, entity.timestamp);
                statement.oo00OO0O(3, entity.position);
            }
        };
        this.deletionAdapter = new OO0O00_2<SceneKey>(database) {
            @Override
            public String o0OOOo() {
                byte[] bytes = new byte[0];
                return oO00o0.oOO0OO00.oO0oOO0O.oooooooo(bytes, 203);
            }

            @Override
            public void o0oooOo0(ooOooOoO statement, SceneKey entity) {
                if (entity.badgeCount == null) {
                    statement.ooOO0O00(1);
                } else {
                    statement.oo00OO0O(1, entity.badgeCount);
                }
            }
        };
        this.clearStatement = new oOOo000o(database) {
            @Override
            public String o0OOOo() {
                oO00o0.oOO0OO00.oO0oOO0O.oooooooo(new byte[0], 0xdd);
                return StringDecoder.decrypt(new byte[0], 0x2e);
            }
        };
    }

    @Override
    public Object delete(SceneKey[] items, Continuation<? super Unit> continuation) {
        return oO000OO0_2.oOoo0OoO(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.oO0oOO0O();
                database.oooO0O0o();
                try {
                    ooOooOoO statement = deletionAdapter.oO0oOO0O();
                    try {
                        for (SceneKey item : items) {
                            deletionAdapter.o0oooOo0(statement, item);
                            statement.o0o0OoO0();
                        }
                    } finally {
                        deletionAdapter.ooOOoOo(statement);
                    }
                    database.oOo0oo0o();
                    return Unit.INSTANCE;
                } finally {
                    database.oo00Oo0O();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(Continuation<? super List<SceneKey>> continuation) {
        StringDecoder.decrypt(new byte[0], 0x6f);
        String sql = StringDecoder.decrypt(new byte[0], 0xf9);
        final oO000_2 sqliteQuery = oO000_2.oooO0O0o(sql, 0);
        CancellationSignal signal = new CancellationSignal();
        return oO000OO0_2.oO0oOO0O(this.database, false, signal, new Callable<List<SceneKey>>() {
            @Override
            public List<SceneKey> call() throws Exception {
                Cursor cursor = oOoo0OoO.query(database, sqliteQuery, false, null);
                try {
                    int badgeCountIndex = o0OOOo.oO0O00o0(cursor, StringDecoder.decrypt(new byte[0], 0x27));
                    int timestampIndex = o0OOOo.oO0O00o0(cursor, oO00o0.oOO0OO00.oO0oOO0O.oooooooo(new byte[0], 0x98));
                    int positionIndex = o0OOOo.oO0O00o0(cursor, oO00o0.oOO0OO00.oO0oOO0O.oooooooo(new byte[0], 0x5c));
                    ArrayList<SceneKey> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long j = cursor.getLong(timestampIndex);
                        int position2 = cursor.getInt(positionIndex);
                        SceneKey item = new SceneKey(j, position2);
                        item.badgeCount = cursor.isNull(badgeCountIndex) ? null : cursor.getInt(badgeCountIndex);
                        arrayList.add(item);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    sqliteQuery.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return oO000OO0_2.oOoo0OoO(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                ooOooOoO statement = clearStatement.oO0oOO0O();
                database.oO0oOO0O();
                database.oooO0O0o();
                try {
                    statement.o0o0OoO0();
                    database.oOo0oo0o();
                    return Unit.INSTANCE;
                } finally {
                    database.oo00Oo0O();
                    clearStatement.ooOOoOo(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(SceneKey[] items, Continuation<? super Unit> continuation) {
        return oO000OO0_2.oOoo0OoO(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.oO0oOO0O();
                database.oooO0O0o();
                try {
                    insertionAdapter.insert(items);
                    database.oOo0oo0o();
                    return Unit.INSTANCE;
                } finally {
                    database.oo00Oo0O();
                }
            }
        }, continuation);
    }

    @Override
    public Object getSince(long since, Continuation<? super List<SceneKey>> continuation) {
        StringDecoder.decrypt(new byte[0], 0xd4);
        byte[] bytes = new byte[0];
        String sql = oO00o0.oOO0OO00.oO0oOO0O.oooooooo(bytes, 0x87);
        final oO000_2 sqliteQuery = oO000_2.oooO0O0o(sql, 1);
        sqliteQuery.oo00OO0O(1, since);
        CancellationSignal signal = new CancellationSignal();
        return oO000OO0_2.oO0oOO0O(this.database, false, signal, new Callable<List<SceneKey>>() {
            @Override
            public List<SceneKey> call() throws Exception {
                Cursor query = oOoo0OoO.query(database, sqliteQuery, false, null);
                try {
                    int badgeCount = o0OOOo.oO0O00o0(query, StringDecoder.decrypt(new byte[0], 0x2d));
                    int timestampIndex = o0OOOo.oO0O00o0(query, StringDecoder.decrypt(new byte[0], 0xd3));
                    int target = o0OOOo.oO0O00o0(query, StringDecoder.decrypt(new byte[0], 0xbd));

                    ArrayList<SceneKey> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        long elem = query.getLong(timestampIndex);
                        int pos = query.getInt(target);
                        SceneKey item = new SceneKey(elem, pos);
                        item.badgeCount = query.isNull(badgeCount) ? null : query.getInt(badgeCount);
                        arrayList.add(item);
                    }
                    return arrayList;
                } finally {
                    query.close();
                    sqliteQuery.release();
                }
            }
        }, continuation);
    }
}
