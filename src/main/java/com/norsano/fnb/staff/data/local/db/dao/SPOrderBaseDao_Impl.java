/*
 * Runs a caller-supplied SQL query on a background coroutine through Room and turns each cursor
 * row into an SPOrderBaseEntity. The query method passes a Callable to CoroutinesRoom.execute
 * along with a cancellation signal, so cancelling the calling coroutine can stop the cursor read.
 * The query text is not fixed here, so a missing column does not raise an error. It yields null,
 * zero or false instead. getRequiredConverters reports that no type converters are needed.
 */
package com.norsano.fnb.staff.data.local.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.norsano.fnb.staff.data.entity.order.SPOrderBaseEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class SPOrderBaseDao_Impl extends SPOrderBaseDao {
  /**
   * Database handle used by the query method; it is set once in the constructor.
   */
  private final RoomDatabase __db;

  public SPOrderBaseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Object query(final SupportSQLiteQuery query,
      final Continuation<? super List<SPOrderBaseEntity>> continuation) {
    // The same signal goes to both execute and DBUtil.query, so cancelling the coroutine can
    // interrupt the query that is running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the work is not wrapped in a transaction; the Callable runs off the caller's
    // thread and its list resumes the continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SPOrderBaseEntity>>() {
      @Override
      public List<SPOrderBaseEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, _cancellationSignal);
        try {
          // getColumnIndex returns -1 instead of throwing when a column is absent, since the raw
          // query may select any subset of columns; every -1 is handled below.
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfDineType = CursorUtil.getColumnIndex(_cursor, "dine_type");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndex(_cursor, "time");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
          final int _cursorIndexOfFinancialStatus = CursorUtil.getColumnIndex(_cursor, "financial_status");
          final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndex(_cursor, "total_price");
          final int _cursorIndexOfReceiptNumber = CursorUtil.getColumnIndex(_cursor, "receipt_number");
          final int _cursorIndexOfCashierName = CursorUtil.getColumnIndex(_cursor, "cashier_name");
          final int _cursorIndexOfPaymentMethodName = CursorUtil.getColumnIndex(_cursor, "payment_method_name");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndex(_cursor, "is_deleted");
          // The table name is read from a column literally called "name", so a query must select
          // or alias a column with that exact name to fill it.
          final int _cursorIndexOfTableName = CursorUtil.getColumnIndex(_cursor, "name");
          // Sized from the row count; a query with no rows returns an empty list, never null.
          final List<SPOrderBaseEntity> _result = new ArrayList<SPOrderBaseEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpId;
            // Text fields become null both when the column is missing and when the row holds SQL
            // NULL.
            if (_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpDineType;
            if (_cursorIndexOfDineType == -1 || _cursor.isNull(_cursorIndexOfDineType)) {
              _tmpDineType = null;
            } else {
              _tmpDineType = _cursor.getString(_cursorIndexOfDineType);
            }
            final long _tmpTime;
            // Primitive field with no null check: a missing column gives 0, and a SQL NULL in a
            // present column goes straight to getLong.
            if (_cursorIndexOfTime == -1) {
              _tmpTime = 0;
            } else {
              _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            }
            final String _tmpStatus;
            if (_cursorIndexOfStatus == -1 || _cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpFinancialStatus;
            if (_cursorIndexOfFinancialStatus == -1 || _cursor.isNull(_cursorIndexOfFinancialStatus)) {
              _tmpFinancialStatus = null;
            } else {
              _tmpFinancialStatus = _cursor.getString(_cursorIndexOfFinancialStatus);
            }
            final double _tmpTotalPrice;
            // Same rule as time; for example, a query selecting only id yields a total price of
            // 0.0.
            if (_cursorIndexOfTotalPrice == -1) {
              _tmpTotalPrice = 0;
            } else {
              _tmpTotalPrice = _cursor.getDouble(_cursorIndexOfTotalPrice);
            }
            final String _tmpReceiptNumber;
            if (_cursorIndexOfReceiptNumber == -1 || _cursor.isNull(_cursorIndexOfReceiptNumber)) {
              _tmpReceiptNumber = null;
            } else {
              _tmpReceiptNumber = _cursor.getString(_cursorIndexOfReceiptNumber);
            }
            final String _tmpCashierName;
            if (_cursorIndexOfCashierName == -1 || _cursor.isNull(_cursorIndexOfCashierName)) {
              _tmpCashierName = null;
            } else {
              _tmpCashierName = _cursor.getString(_cursorIndexOfCashierName);
            }
            final String _tmpPaymentMethodName;
            if (_cursorIndexOfPaymentMethodName == -1 || _cursor.isNull(_cursorIndexOfPaymentMethodName)) {
              _tmpPaymentMethodName = null;
            } else {
              _tmpPaymentMethodName = _cursor.getString(_cursorIndexOfPaymentMethodName);
            }
            final boolean _tmpIsDeleted;
            // Stored as an integer: 0 maps to false and any nonzero value, such as 1 or 2, maps to
            // true; a missing column gives false.
            if (_cursorIndexOfDeleted == -1) {
              _tmpIsDeleted = false;
            } else {
              final int _tmp = _cursor.getInt(_cursorIndexOfDeleted);
              _tmpIsDeleted = _tmp != 0;
            }
            final String _tmpTableName;
            if (_cursorIndexOfTableName == -1 || _cursor.isNull(_cursorIndexOfTableName)) {
              _tmpTableName = null;
            } else {
              _tmpTableName = _cursor.getString(_cursorIndexOfTableName);
            }
            // Arguments must follow the entity constructor's order; swapping two String fields
            // would still compile and silently misplace data.
            _result.add(new SPOrderBaseEntity(_tmpId,_tmpDineType,_tmpTime,_tmpStatus,_tmpFinancialStatus,_tmpTotalPrice,_tmpReceiptNumber,_tmpCashierName,_tmpPaymentMethodName,_tmpIsDeleted,_tmpTableName));
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when mapping throws or the query is
          // cancelled.
          _cursor.close();
        }
      }
    }, continuation);
  }

  /**
   * All fields are read as strings, numbers or booleans, so no converter classes are listed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
