/*
 * Loads one item, chosen by its client_id, for the abstract DAO it extends and wraps it in
 * SPItemWithStockUnit. The query joins sp_stock_units to sp_items on the item's stock_unit_id, so
 * an item comes back only when a stock unit with that client_id exists, yet only the item's own
 * columns are selected. The read runs through CoroutinesRoom.execute outside a transaction with a
 * cancellation signal, maps twenty named columns into an SPItemEntity, and closes the cursor and
 * releases the pooled statement in a finally block.
 */
package com.norsano.fnb.staff.data.local.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.norsano.fnb.staff.data.entity.item.SPItemEntity;
import com.norsano.fnb.staff.data.entity.item.SPItemWithStockUnit;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SPItemWithStockUnitDao_Impl extends SPItemWithStockUnitDao {
  // Only the database is held; this DAO reads but never writes, so it keeps no insert or update
  // adapters.
  private final RoomDatabase db;

  public SPItemWithStockUnitDao_Impl(RoomDatabase __db) {
    this.db = __db;
  }

  @Override
  public Object getItemWithStockUnit(final String id,
      Continuation<? super SPItemWithStockUnit> $completion) {
    // i.* selects sp_items columns only. The INNER JOIN drops an item whose stock_unit_id is NULL
    // or matches no stock unit, and if several stock units shared that client_id the item row
    // would repeat, with only the first used below.
    final String _sql = "SELECT i.* FROM sp_stock_units s INNER JOIN sp_items i ON s.client_id = i.stock_unit_id WHERE i.client_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which i.client_id = ? never matches, so the call completes with null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<SPItemWithStockUnit>() {
      @Override
      public SPItemWithStockUnit call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // All twenty positions are found by name once, before reading; getColumnIndexOrThrow
          // throws if sp_items lacks one of these columns.
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "item_type");
          final int _cursorIndexOfStockType = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_type");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfStockUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_unit_id");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_path");
          final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
          final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "created_on");
          final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_on");
          final int _cursorIndexOfStampPrint = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_print");
          final int _cursorIndexOfKitchenId = CursorUtil.getColumnIndexOrThrow(_cursor, "kitchen_id");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
          final int _cursorIndexOfSubKitchenIds = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_kitchen_ids");
          final int _cursorIndexOfChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "channels");
          final SPItemWithStockUnit _result;
          // With no matching row the result is null itself, not a wrapper holding a null item.
          if(_cursor.moveToFirst()) {
            final SPItemEntity _tmpItem;
            // The entity is built unless all twenty columns are NULL at once; only then does the
            // wrapper get a null item, so a row with even one non-null column still produces an
            // entity.
            if (! (_cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfStoreId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfItemType) && _cursor.isNull(_cursorIndexOfStockType) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfStockUnitId) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfImagePath) && _cursor.isNull(_cursorIndexOfPrefix) && _cursor.isNull(_cursorIndexOfCreatedOn) && _cursor.isNull(_cursorIndexOfModifiedOn) && _cursor.isNull(_cursorIndexOfStampPrint) && _cursor.isNull(_cursorIndexOfKitchenId) && _cursor.isNull(_cursorIndexOfDirty) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfTax) && _cursor.isNull(_cursorIndexOfSubKitchenIds) && _cursor.isNull(_cursorIndexOfChannels))) {
              final String _tmpClientId;
              if (_cursor.isNull(_cursorIndexOfClientId)) {
                _tmpClientId = null;
              } else {
                _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
              }
              final int _tmpStoreId;
              // store_id is read as a primitive int with no NULL check, unlike the nullable String
              // fields around it.
              _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpItemType;
              if (_cursor.isNull(_cursorIndexOfItemType)) {
                _tmpItemType = null;
              } else {
                _tmpItemType = _cursor.getString(_cursorIndexOfItemType);
              }
              final String _tmpStockType;
              if (_cursor.isNull(_cursorIndexOfStockType)) {
                _tmpStockType = null;
              } else {
                _tmpStockType = _cursor.getString(_cursorIndexOfStockType);
              }
              final String _tmpColor;
              if (_cursor.isNull(_cursorIndexOfColor)) {
                _tmpColor = null;
              } else {
                _tmpColor = _cursor.getString(_cursorIndexOfColor);
              }
              final String _tmpStockUnitId;
              if (_cursor.isNull(_cursorIndexOfStockUnitId)) {
                _tmpStockUnitId = null;
              } else {
                _tmpStockUnitId = _cursor.getString(_cursorIndexOfStockUnitId);
              }
              final String _tmpCategoryId;
              if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategoryId = null;
              } else {
                _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
              }
              final String _tmpImagePath;
              if (_cursor.isNull(_cursorIndexOfImagePath)) {
                _tmpImagePath = null;
              } else {
                _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
              }
              final String _tmpPrefix;
              if (_cursor.isNull(_cursorIndexOfPrefix)) {
                _tmpPrefix = null;
              } else {
                _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
              }
              final long _tmpCreatedOn;
              // created_on is likewise read as a primitive long with no NULL check, while
              // modified_on just below keeps NULL as null.
              _tmpCreatedOn = _cursor.getLong(_cursorIndexOfCreatedOn);
              final Long _tmpModifiedOn;
              if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
                _tmpModifiedOn = null;
              } else {
                _tmpModifiedOn = _cursor.getLong(_cursorIndexOfModifiedOn);
              }
              // stamp_print stays a nullable Integer, so a NULL here reaches the entity as null
              // rather than a number.
              final Integer _tmpStampPrint;
              if (_cursor.isNull(_cursorIndexOfStampPrint)) {
                _tmpStampPrint = null;
              } else {
                _tmpStampPrint = _cursor.getInt(_cursorIndexOfStampPrint);
              }
              final String _tmpKitchenId;
              if (_cursor.isNull(_cursorIndexOfKitchenId)) {
                _tmpKitchenId = null;
              } else {
                _tmpKitchenId = _cursor.getString(_cursorIndexOfKitchenId);
              }
              final int _tmpDirty;
              // dirty is passed to the entity as the raw integer, with no conversion to a boolean.
              _tmpDirty = _cursor.getInt(_cursorIndexOfDirty);
              final boolean _tmpIsDeleted;
              final int _tmp;
              // is_deleted is stored as an integer and turned into a boolean: 0 gives false, any
              // other value such as 1 gives true.
              _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
              _tmpIsDeleted = _tmp != 0;
              final Double _tmpTax;
              // tax is read with getDouble only when not NULL, so a missing tax stays null instead
              // of a number.
              if (_cursor.isNull(_cursorIndexOfTax)) {
                _tmpTax = null;
              } else {
                _tmpTax = _cursor.getDouble(_cursorIndexOfTax);
              }
              final String _tmpSubKitchenIds;
              if (_cursor.isNull(_cursorIndexOfSubKitchenIds)) {
                _tmpSubKitchenIds = null;
              } else {
                _tmpSubKitchenIds = _cursor.getString(_cursorIndexOfSubKitchenIds);
              }
              final String _tmpChannels;
              if (_cursor.isNull(_cursorIndexOfChannels)) {
                _tmpChannels = null;
              } else {
                _tmpChannels = _cursor.getString(_cursorIndexOfChannels);
              }
              // Arguments are positional and must follow the entity constructor's parameter order;
              // swapping two String columns here would compile but store values in the wrong
              // fields.
              _tmpItem = new SPItemEntity(_tmpClientId,_tmpStoreId,_tmpName,_tmpDescription,_tmpItemType,_tmpStockType,_tmpColor,_tmpStockUnitId,_tmpCategoryId,_tmpImagePath,_tmpPrefix,_tmpCreatedOn,_tmpModifiedOn,_tmpStampPrint,_tmpKitchenId,_tmpDirty,_tmpIsDeleted,_tmpTax,_tmpSubKitchenIds,_tmpChannels);
            } else {
              _tmpItem = null;
            }
            // The wrapper is built around whatever item was produced, including a null item from
            // the all-NULL case above.
            _result = new SPItemWithStockUnit(_tmpItem);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs whether mapping succeeds or throws, so the cursor never leaks and the statement
          // returns to the pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Empty because every column maps to a plain String, number or boolean without a converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
