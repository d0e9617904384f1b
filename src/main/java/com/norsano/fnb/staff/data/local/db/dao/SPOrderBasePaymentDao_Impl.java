/*
 * Looks up payment rows for a set of order ids within one store. It builds an IN clause sized to
 * the number of ids given at call time. All parameters are bound before the statement is handed to
 * Room, which runs it on a background coroutine. The rows are mapped into SPOrderBasePaymentEntity
 * objects, and both the cursor and the pooled statement are released afterwards.
 */
package com.norsano.fnb.staff.data.local.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.norsano.fnb.staff.data.entity.order.SPOrderBasePaymentEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class SPOrderBasePaymentDao_Impl extends SPOrderBasePaymentDao {
  private final RoomDatabase __db;

  public SPOrderBasePaymentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Object findByOrderIds(final int storeId, final String[] ids,
      final Continuation<? super List<SPOrderBasePaymentEntity>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The store id is the first bound parameter.
    _stringBuilder.append("SELECT payment_method_name, order_id, receipt_number FROM sp_order_payments WHERE store_id= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND order_id IN (");
    final int _inputSize = ids.length;
    // Appends one "?" per id, separated by commas; 3 ids give "IN (?,?,?)", and an empty array
    // appends nothing.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One slot for storeId plus one per id, so 3 ids need 4 arguments; acquire takes a pooled
    // statement that must later be released.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Bind indices are 1-based: storeId sits at 1 and the ids start at 2, in array order.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, storeId);
    _argIndex = 2;
    for (String _item : ids) {
      // A null element is bound as NULL; since an SQL IN test never matches NULL, such an entry
      // selects no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SPOrderBasePaymentEntity>>() {
      @Override
      public List<SPOrderBasePaymentEntity> call() throws Exception {
        // The statement was fully bound above, so the Callable only reads; no cancellation signal
        // is passed to the query itself here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The SELECT names these three columns explicitly, so a missing one throws rather than
          // falling back to a default.
          final int _cursorIndexOfPaymentMethodName = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_name");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfReceiptNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "receipt_number");
          final List<SPOrderBasePaymentEntity> _result = new ArrayList<SPOrderBasePaymentEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpPaymentMethodName;
            if (_cursor.isNull(_cursorIndexOfPaymentMethodName)) {
              _tmpPaymentMethodName = null;
            } else {
              _tmpPaymentMethodName = _cursor.getString(_cursorIndexOfPaymentMethodName);
            }
            final String _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            }
            final String _tmpReceiptNumber;
            if (_cursor.isNull(_cursorIndexOfReceiptNumber)) {
              _tmpReceiptNumber = null;
            } else {
              _tmpReceiptNumber = _cursor.getString(_cursorIndexOfReceiptNumber);
            }
            // Arguments follow the entity constructor's order: payment method name, order id,
            // receipt number.
            _result.add(new SPOrderBasePaymentEntity(_tmpPaymentMethodName,_tmpOrderId,_tmpReceiptNumber));
          }
          return _result;
        } finally {
          _cursor.close();
          // Runs after the cursor closes and in finally, so the pooled statement is returned even
          // on failure; it must not be used afterwards.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Only strings are read, so no converter classes are listed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
