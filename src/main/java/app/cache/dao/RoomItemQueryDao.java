/*
 * Reads item rows from a Room database and turns each cursor row into an ItemRecord. getItemsById
 * and getItemsByTag build their query text at run time, with one bound placeholder per list
 * element, while getAllItems runs a fixed query with no arguments. All three methods follow the
 * same steps: acquire a statement, check the transaction state, open a cursor, resolve ten column
 * indices, copy every row into a new list, and close the cursor and release the statement in a
 * finally block. The only shared state is the database reference passed to the constructor.
 */
package app.cache.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import app.items.model.ItemRecord;
import app.text.compose.internal.TextComposer;
import app.text.decode.internal.impl.StringDecoder;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;
import androidx.room.util.DBUtil;
import core.text.TextDecoder;
import androidx.room.util.CursorUtil;

/**
 * Keeps no state besides the database reference. Each call acquires, binds and releases its own
 * statement and cursor, so calls do not depend on one another or need to run in any order.
 */
public final class RoomItemQueryDao implements ItemService {
  public final RoomDatabase roomDatabase;

  /**
   * The argument is stored without a null check. A null database only fails on the first query,
   * with a NullPointerException at assertNotSuspendingTransaction.
   */
  public RoomItemQueryDao(RoomDatabase roomDatabase0) {
    roomDatabase = roomDatabase0;
  }

  /**
   * The query text is a decoded prefix, then one "?" per id, and the builder is passed to
   * TextComposer.appendAndBuild, whose result becomes the statement text. For ids ["a", null,
   * "b"], appendPlaceholders writes "?,?,?" and the argument count is 3. "a" is bound at index 1,
   * NULL at 2 and "b" at 3. An empty list writes no placeholders and binds nothing. A null list
   * throws at size().
   */
  @Override
  public List<ItemRecord> getItemsById(final List<String> itemIdList) {
    StringBuilder _stringBuilder = new StringBuilder();

    _stringBuilder.append(StringDecoder.decode(new byte[] {}, 246));
    final int _inputSize = itemIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // RoomSQLiteQuery.acquire sizes its binding slots from this count. It must equal the number of
    // placeholders written above, or binding an index past it fails.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(TextComposer.appendAndBuild(new byte[] {-128,
            -96}, 169, _stringBuilder), _argCount);
    // SQLite binding indices start at 1, not 0.
    int _argIndex = 1;
    for (String _item : itemIdList) {
      // A null element is bound as SQL NULL rather than skipped, so every placeholder still
      // receives a value and the indices stay aligned with the list.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Room throws here if this blocking call is made inside a suspending transaction. The check
    // comes before the query, so no cursor has been opened yet when it fails.
    roomDatabase.assertNotSuspendingTransaction();
    // Passing false for the copy flag returns the live cursor instead of an in-memory copy. The
    // null cancellation signal means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(roomDatabase, _statement, false, null);
    // The finally block closes the cursor and releases the statement even when a column lookup or
    // a row read throws.
    try {
      // The indices are resolved once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException when a name is absent from the result, so a column mismatch fails
      // before any row is read.
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, TextDecoder.decode(new byte[] {}, 105));
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, TextDecoder.decode(new byte[] {}, 65));
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, TextDecoder.decode(new byte[] {}, 167));
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, TextDecoder.decode(new byte[] {}, 121));
      final int _cursorIndexOfPointer = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[] {}, 236));
      final int _cursorIndexOfResultAmount = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[] {}, 28));
      final int _cursorIndexOfResultItemId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[] {}, 253));
      final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[] {}, 187));
      final int _cursorIndexOfMaxStackSize = CursorUtil.getColumnIndexOrThrow(_cursor, TextDecoder.decode(new byte[] {}, 46));
      final int _cursorIndexOfConsumable = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[] {}, 120));
      // The list is presized from getCount. An empty result gives an empty list, never null.
      final List<ItemRecord> _result = new ArrayList<ItemRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ItemRecord _item_1;
        final Long _tmpRecordId;
        // isNull is checked first because getLong and getInt return 0 for a NULL value. The boxed
        // types keep "no value" distinct from a stored 0.
        if (_cursor.isNull(_cursorIndexOfRecordId)) {
          _tmpRecordId = null;
        } else {
          _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
        }
        final String _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        final String _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        }
        final Integer _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
        }
        final Integer _tmpPointer;
        if (_cursor.isNull(_cursorIndexOfPointer)) {
          _tmpPointer = null;
        } else {
          _tmpPointer = _cursor.getInt(_cursorIndexOfPointer);
        }
        final String _tmpResultAmount;
        if (_cursor.isNull(_cursorIndexOfResultAmount)) {
          _tmpResultAmount = null;
        } else {
          _tmpResultAmount = _cursor.getString(_cursorIndexOfResultAmount);
        }
        final String _tmpResultItemId;
        if (_cursor.isNull(_cursorIndexOfResultItemId)) {
          _tmpResultItemId = null;
        } else {
          _tmpResultItemId = _cursor.getString(_cursorIndexOfResultItemId);
        }
        final String _tmpNameEn;
        if (_cursor.isNull(_cursorIndexOfNameEn)) {
          _tmpNameEn = null;
        } else {
          _tmpNameEn = _cursor.getString(_cursorIndexOfNameEn);
        }
        final Integer _tmpMaxStackSize;
        if (_cursor.isNull(_cursorIndexOfMaxStackSize)) {
          _tmpMaxStackSize = null;
        } else {
          _tmpMaxStackSize = _cursor.getInt(_cursorIndexOfMaxStackSize);
        }
        final String _tmpConsumable;
        if (_cursor.isNull(_cursorIndexOfConsumable)) {
          _tmpConsumable = null;
        } else {
          _tmpConsumable = _cursor.getString(_cursorIndexOfConsumable);
        }
        // The constructor arguments are positional. Swapping two of the same type, such as the
        // String fields, would compile and silently put values in the wrong fields.
        _item_1 = new ItemRecord(_tmpRecordId,_tmpGroupId,_tmpItemId,_tmpAmount,_tmpPointer,_tmpResultAmount,_tmpResultItemId,_tmpNameEn,_tmpMaxStackSize,_tmpConsumable);
        _result.add(_item_1);
      }
      // The return value is computed before the finally block runs. The list holds only copied
      // values, so closing the cursor afterwards does not affect it.
      return _result;
    } finally {
      _cursor.close();
      // After release the statement may go back to Room for reuse, so it must not be touched once
      // this line has run.
      _statement.release();
    }
  }

  /**
   * Follows the same steps as getItemsById, with tags in place of ids. The builder goes through
   * TextComposer.appendTailAndBuild, and the column names come from separate decoder calls.
   * Binding rules, null handling and empty-list behaviour are identical: with an empty tag list
   * nothing is bound and the argument count is 0.
   */
  @Override
  public List<ItemRecord> getItemsByTag(final List<String> tagList) {
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append(StringDecoder.decode(new byte[] {}, 61));
    final int _inputSize = tagList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(TextComposer.appendTailAndBuild(new byte[] {}, 158,
            _stringBuilder), _argCount);
    // Bound in list order starting at 1. The first tag fills the first placeholder written by
    // appendPlaceholders.
    int _argIndex = 1;
    for (String _item : tagList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    roomDatabase.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(roomDatabase, _statement, false, null);
    try {
      // The same ten fields are read as in the other two methods. A change to the row layout must
      // be made in all three lookup blocks and constructor calls.
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, TextDecoder.decode(new byte[] {}, 116));
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, TextDecoder.decode(new byte[] {}, 142));
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, TextDecoder.decode(new byte[] {}, 134));
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[] {}, 237));
      final int _cursorIndexOfPointer = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[] {}, 12));
      final int _cursorIndexOfResultAmount = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[] {}, 86));
      final int _cursorIndexOfResultItemId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[] {}, 85));
      final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, TextDecoder.decode(new byte[] {}, 139));
      final int _cursorIndexOfMaxStackSize = CursorUtil.getColumnIndexOrThrow(_cursor, TextDecoder.decode(new byte[] {}, 79));
      final int _cursorIndexOfConsumable = CursorUtil.getColumnIndexOrThrow(_cursor, TextDecoder.decode(new byte[] {}, 55));
      // Returns an empty, mutable list when no row matches.
      final List<ItemRecord> _result = new ArrayList<ItemRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ItemRecord _item_1;
        final Long _tmpRecordId;
        if (_cursor.isNull(_cursorIndexOfRecordId)) {
          _tmpRecordId = null;
        } else {
          _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
        }
        final String _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        final String _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        }
        final Integer _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
        }
        final Integer _tmpPointer;
        if (_cursor.isNull(_cursorIndexOfPointer)) {
          _tmpPointer = null;
        } else {
          _tmpPointer = _cursor.getInt(_cursorIndexOfPointer);
        }
        final String _tmpResultAmount;
        if (_cursor.isNull(_cursorIndexOfResultAmount)) {
          _tmpResultAmount = null;
        } else {
          _tmpResultAmount = _cursor.getString(_cursorIndexOfResultAmount);
        }
        final String _tmpResultItemId;
        if (_cursor.isNull(_cursorIndexOfResultItemId)) {
          _tmpResultItemId = null;
        } else {
          _tmpResultItemId = _cursor.getString(_cursorIndexOfResultItemId);
        }
        final String _tmpNameEn;
        if (_cursor.isNull(_cursorIndexOfNameEn)) {
          _tmpNameEn = null;
        } else {
          _tmpNameEn = _cursor.getString(_cursorIndexOfNameEn);
        }
        final Integer _tmpMaxStackSize;
        if (_cursor.isNull(_cursorIndexOfMaxStackSize)) {
          _tmpMaxStackSize = null;
        } else {
          _tmpMaxStackSize = _cursor.getInt(_cursorIndexOfMaxStackSize);
        }
        final String _tmpConsumable;
        if (_cursor.isNull(_cursorIndexOfConsumable)) {
          _tmpConsumable = null;
        } else {
          _tmpConsumable = _cursor.getString(_cursorIndexOfConsumable);
        }
        // Same argument order as in getItemsById. Both must follow the ItemRecord constructor.
        _item_1 = new ItemRecord(_tmpRecordId,_tmpGroupId,_tmpItemId,_tmpAmount,_tmpPointer,_tmpResultAmount,_tmpResultItemId,_tmpNameEn,_tmpMaxStackSize,_tmpConsumable);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the statement keeps the same teardown order as the
      // other methods.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs a query with no parameters and maps the rows exactly as the list-based methods do. The
   * result contains one ItemRecord per returned row, in the order the cursor yields them.
   */
  @Override
  public List<ItemRecord> getAllItems() {
    // The decoded text is not used; the statement below is built from its own string
    StringDecoder.decode(new byte[] {}, 32);
    // The argument count of 0 matches the absence of bindings. Nothing is bound before the query
    // runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(TextDecoder.decode(new byte[] {}, 28), 0);
    roomDatabase.assertNotSuspendingTransaction();
    // The cursor is opened only after the transaction check, so a failed check leaves no resource
    // to close.
    final Cursor _cursor = DBUtil.query(roomDatabase, _statement, false, null);
    try {
      // Each lookup throws if its decoded name is not among the result columns, which stops the
      // method before the list is created.
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, TextDecoder.decode(new byte[] {}, 183));
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, TextDecoder.decode(new byte[] {}, 34));
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[] {}, 0));
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, TextDecoder.decode(new byte[] {}, 67));
      final int _cursorIndexOfPointer = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[] {}, 191));
      final int _cursorIndexOfResultAmount = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[] {}, 254));
      final int _cursorIndexOfResultItemId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[] {}, 202));
      final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, TextDecoder.decode(new byte[] {}, 63));
      final int _cursorIndexOfMaxStackSize = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[] {}, 0));
      final int _cursorIndexOfConsumable = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[] {}, 218));
      // The capacity comes from the cursor's row count. An empty table yields an empty list.
      final List<ItemRecord> _result = new ArrayList<ItemRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ItemRecord _item;
        final Long _tmpRecordId;
        if (_cursor.isNull(_cursorIndexOfRecordId)) {
          _tmpRecordId = null;
        } else {
          _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
        }
        final String _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        final String _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        }
        final Integer _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
        }
        final Integer _tmpPointer;
        if (_cursor.isNull(_cursorIndexOfPointer)) {
          _tmpPointer = null;
        } else {
          _tmpPointer = _cursor.getInt(_cursorIndexOfPointer);
        }
        final String _tmpResultAmount;
        if (_cursor.isNull(_cursorIndexOfResultAmount)) {
          _tmpResultAmount = null;
        } else {
          _tmpResultAmount = _cursor.getString(_cursorIndexOfResultAmount);
        }
        final String _tmpResultItemId;
        if (_cursor.isNull(_cursorIndexOfResultItemId)) {
          _tmpResultItemId = null;
        } else {
          _tmpResultItemId = _cursor.getString(_cursorIndexOfResultItemId);
        }
        final String _tmpNameEn;
        if (_cursor.isNull(_cursorIndexOfNameEn)) {
          _tmpNameEn = null;
        } else {
          _tmpNameEn = _cursor.getString(_cursorIndexOfNameEn);
        }
        final Integer _tmpMaxStackSize;
        if (_cursor.isNull(_cursorIndexOfMaxStackSize)) {
          _tmpMaxStackSize = null;
        } else {
          // The value is read as an int. A NULL becomes a null Integer rather than 0.
          _tmpMaxStackSize = _cursor.getInt(_cursorIndexOfMaxStackSize);
        }
        final String _tmpConsumable;
        if (_cursor.isNull(_cursorIndexOfConsumable)) {
          _tmpConsumable = null;
        } else {
          _tmpConsumable = _cursor.getString(_cursorIndexOfConsumable);
        }
        // The ten values are passed in the same positional order as in the other two methods.
        _item = new ItemRecord(_tmpRecordId,_tmpGroupId,_tmpItemId,_tmpAmount,_tmpPointer,_tmpResultAmount,_tmpResultItemId,_tmpNameEn,_tmpMaxStackSize,_tmpConsumable);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both the normal return and any exception from the loop, so no cursor is left open.
      _cursor.close();
      _statement.release();
    }
  }
}
