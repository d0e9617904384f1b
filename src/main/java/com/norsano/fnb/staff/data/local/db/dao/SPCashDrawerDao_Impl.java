/*
 * Stores cash-drawer sessions in the sp_cash_drawer table and reads them back paired with their
 * cash-flow rows from sp_cash_flow. Writes go through prebuilt insert, update and delete
 * statements, and each write runs in its own transaction through CoroutinesRoom, so callers
 * suspend instead of blocking. All five reads follow the same path. They query the drawer rows and
 * collect each row's client_id into a map of empty lists. A second query on sp_cash_flow.cash_id
 * fills those lists, and a second walk over the same cursor builds one SPCashEntity per row. Both
 * queries run inside one transaction, so drawer rows and their flows come from the same database
 * state.
 */
package com.norsano.fnb.staff.data.local.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsano.fnb.staff.data.entity.cash.SPCashDrawerEntity;
import com.norsano.fnb.staff.data.entity.cash.SPCashEntity;
import com.norsano.fnb.staff.data.entity.cash.SPCashFlowEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements the abstract SPCashDrawerDao on one RoomDatabase. Its only state is the database
 * handle plus three statement helpers, which are built once in the constructor and reused by every
 * write call.
 */
public final class SPCashDrawerDao_Impl extends SPCashDrawerDao {
  /**
   * Database handle behind every transaction and query in this class. Each method opens and ends
   * its own transaction on it, so no method needs a transaction already open by its caller.
   */
  private final RoomDatabase __db;

  /**
   * Binds an SPCashDrawerEntity into the 27-column INSERT OR REPLACE statement; both insert and
   * inserts use it.
   */
  private final EntityInsertionAdapter<SPCashDrawerEntity> __insertionAdapterOfSPCashDrawerEntity;

  /**
   * Binds all 27 columns plus the client_id key into the UPDATE OR REPLACE statement; both update
   * overloads use it.
   */
  private final EntityDeletionOrUpdateAdapter<SPCashDrawerEntity> __updateAdapterOfSPCashDrawerEntity;

  /**
   * Holds one compiled DELETE by client_id. The delete method acquires it and must release it
   * after each use, so that the next delete can reuse the same compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Only builds the helpers, and no SQL runs here. Each helper compiles its statement from
   * createQuery when it is first acquired, so a typo in any of the SQL strings surfaces on first
   * use, not at construction.
   */
  public SPCashDrawerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Column order in the INSERT must match the bind indexes below one for one: index 1 is
    // client_id and index 27 is money_debit. Adding or moving a column means changing both the SQL
    // column list and every bind index after it.
    this.__insertionAdapterOfSPCashDrawerEntity = new EntityInsertionAdapter<SPCashDrawerEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an insert that collides with an existing row on a key or unique column
        // deletes the old row and writes this one. Inserting a drawer whose key already exists
        // therefore overwrites that row instead of throwing a constraint error.
        return "INSERT OR REPLACE INTO `sp_cash_drawer` (`client_id`,`device_id`,`user_id`,`cashier_name`,`status`,`expected_money`,`tipped_money`,`collected_money`,`refund_money`,`income_money`,`expense_money`,`initial_money`,`revenue_money`,`revenue_dine_in`,`revenue_take_away`,`revenue_delivery`,`partner_fee`,`partner_fee_card`,`time_start`,`time_end`,`note`,`count_order`,`modified_on`,`deposit`,`deposit_refund`,`withdraw_money`,`money_debit`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Text columns are nullable and take bindNull when the getter returns null. The money, time
      // and count values are bound with no null check, so this path writes them as numbers and
      // never as SQL NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, SPCashDrawerEntity value) {
        // client_id is the WHERE key for update, delete and find, and the value matched against
        // sp_cash_flow.cash_id. A null here stores a NULL key, which no equality lookup can match
        // later.
        if (value.getClientId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClientId());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        if (value.getCashierName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCashierName());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStatus());
        }
        // Indexes 6 through 18 are money totals bound as doubles with no null check. This differs
        // from withdraw_money and money_debit further down, which are nullable.
        stmt.bindDouble(6, value.getExpectedMoney());
        stmt.bindDouble(7, value.getTippedMoney());
        stmt.bindDouble(8, value.getCollectedMoney());
        stmt.bindDouble(9, value.getRefundMoney());
        // getReceivedMoney writes the income_money column. The read methods map income_money back
        // into the same constructor slot, so the property and column names differ but the value
        // makes a round trip.
        stmt.bindDouble(10, value.getReceivedMoney());
        stmt.bindDouble(11, value.getExpenseMoney());
        stmt.bindDouble(12, value.getInitialMoney());
        stmt.bindDouble(13, value.getRevenueMoney());
        stmt.bindDouble(14, value.getRevenueDineIn());
        stmt.bindDouble(15, value.getRevenueTakeAway());
        stmt.bindDouble(16, value.getRevenueDelivery());
        stmt.bindDouble(17, value.getPartnerFee());
        stmt.bindDouble(18, value.getPartnerFeeCard());
        // time_start and time_end are bound as integers with bindLong. findCurrent sorts on
        // time_start and getCashNew compares it against a long argument, so both rely on this
        // numeric storage.
        stmt.bindLong(19, value.getTimeStart());
        stmt.bindLong(20, value.getTimeEnd());
        if (value.getNote() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getNote());
        }
        // count_order and modified_on go in as integers. modified_on is read back with getLong, so
        // its full 64-bit value survives a round trip.
        stmt.bindLong(22, value.getCountOrder());
        stmt.bindLong(23, value.getModifiedOn());
        stmt.bindDouble(24, value.getDeposit());
        stmt.bindDouble(25, value.getDepositRefund());
        // withdraw_money is a boxed Double, so a null amount is stored as SQL NULL. The read side
        // turns NULL back into null rather than 0.0, which keeps "not set" distinct from zero.
        if (value.getWithdrawMoney() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindDouble(26, value.getWithdrawMoney());
        }
        // getMoneyDebt is stored in the money_debit column, with the same null-to-NULL handling as
        // withdraw_money.
        if (value.getMoneyDebt() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindDouble(27, value.getMoneyDebt());
        }
      }
    };
    // Binds parameters 1 to 27 exactly as the insert adapter does. The extra parameter 28 feeds
    // the WHERE clause, so the row to change is located by the entity's own client_id.
    this.__updateAdapterOfSPCashDrawerEntity = new EntityDeletionOrUpdateAdapter<SPCashDrawerEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE here applies to constraint conflicts during the update: if the new values
        // collide with another row's unique key, that other row is deleted. An entity whose
        // client_id matches no row changes nothing and raises no error.
        return "UPDATE OR REPLACE `sp_cash_drawer` SET `client_id` = ?,`device_id` = ?,`user_id` = ?,`cashier_name` = ?,`status` = ?,`expected_money` = ?,`tipped_money` = ?,`collected_money` = ?,`refund_money` = ?,`income_money` = ?,`expense_money` = ?,`initial_money` = ?,`revenue_money` = ?,`revenue_dine_in` = ?,`revenue_take_away` = ?,`revenue_delivery` = ?,`partner_fee` = ?,`partner_fee_card` = ?,`time_start` = ?,`time_end` = ?,`note` = ?,`count_order` = ?,`modified_on` = ?,`deposit` = ?,`deposit_refund` = ?,`withdraw_money` = ?,`money_debit` = ? WHERE `client_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SPCashDrawerEntity value) {
        if (value.getClientId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClientId());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        if (value.getCashierName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCashierName());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStatus());
        }
        stmt.bindDouble(6, value.getExpectedMoney());
        stmt.bindDouble(7, value.getTippedMoney());
        stmt.bindDouble(8, value.getCollectedMoney());
        stmt.bindDouble(9, value.getRefundMoney());
        stmt.bindDouble(10, value.getReceivedMoney());
        stmt.bindDouble(11, value.getExpenseMoney());
        stmt.bindDouble(12, value.getInitialMoney());
        stmt.bindDouble(13, value.getRevenueMoney());
        stmt.bindDouble(14, value.getRevenueDineIn());
        stmt.bindDouble(15, value.getRevenueTakeAway());
        stmt.bindDouble(16, value.getRevenueDelivery());
        stmt.bindDouble(17, value.getPartnerFee());
        stmt.bindDouble(18, value.getPartnerFeeCard());
        stmt.bindLong(19, value.getTimeStart());
        stmt.bindLong(20, value.getTimeEnd());
        if (value.getNote() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getNote());
        }
        stmt.bindLong(22, value.getCountOrder());
        stmt.bindLong(23, value.getModifiedOn());
        stmt.bindDouble(24, value.getDeposit());
        stmt.bindDouble(25, value.getDepositRefund());
        if (value.getWithdrawMoney() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindDouble(26, value.getWithdrawMoney());
        }
        if (value.getMoneyDebt() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindDouble(27, value.getMoneyDebt());
        }
        // Parameter 28 repeats client_id for WHERE client_id = ?. Parameter 1 sets client_id to
        // that same value, so this update can never move a row to a new key. A null client_id
        // gives WHERE client_id = NULL, which matches no row.
        if (value.getClientId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getClientId());
        }
      }
    };
    // The DELETE keeps its SQL in a shared statement, so repeated delete calls reuse one compiled
    // statement instead of preparing a new one each time.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DElETE FROM sp_cash_drawer where client_id = ?";
        return _query;
      }
    };
  }

  /**
   * Writes one drawer row. CoroutinesRoom.execute with true runs the callable on the library's
   * transaction executor and returns its result through the continuation, so the Kotlin caller
   * suspends rather than blocking its thread.
   */
  @Override
  public Object insert(final SPCashDrawerEntity entity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction makes the insert all-or-nothing. The finally block ends the
        // transaction even if binding or the insert throws. Without the setTransactionSuccessful
        // call, endTransaction rolls the work back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSPCashDrawerEntity.insert(entity);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the Kotlin Unit value that the suspend signature expects as its
          // result.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Inserts a list in one transaction: the adapter binds and runs the same compiled statement once
   * per element. One failure rolls back every row from the list, and an empty list writes nothing.
   */
  @Override
  public Object inserts(final List<? extends SPCashDrawerEntity> entitys,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Elements are written in list order. When two elements collide on a unique key, OR
          // REPLACE leaves the later one in the table.
          __insertionAdapterOfSPCashDrawerEntity.insert(entitys);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Updates one drawer, located by its client_id, inside its own transaction. Every column is
   * rewritten from the entity, so fields left at their defaults overwrite stored values; there is
   * no partial update.
   */
  @Override
  public Object update(final SPCashDrawerEntity entity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity into the compiled UPDATE and executes it. The affected-row
          // count it produces is not returned, so the caller cannot tell an unmatched client_id
          // from a real update.
          __updateAdapterOfSPCashDrawerEntity.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Batch form of update: handleMultiple runs the UPDATE once per element inside this single
   * transaction. Either every element's update commits, or an exception rolls all of them back.
   */
  @Override
  public Object update(final List<? extends SPCashDrawerEntity> entitys,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfSPCashDrawerEntity.handleMultiple(entitys);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Deletes through the shared statement inside a write transaction. executeUpdateDelete reports
   * how many rows went, but that count is not passed back, so deleting an absent id looks the same
   * to the caller as a real delete.
   */
  @Override
  public Object delete(final String clientId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement. Binding it before the transaction opens
        // only sets the parameter and reads nothing from the database.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        // A null clientId binds NULL, and client_id = NULL is never true in SQL, so that call
        // deletes nothing.
        if (clientId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, clientId);
        }
        // The transaction wraps only the execution; the statement was bound just above.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released in the finally block after the transaction ends, so the shared statement is
          // handed back even when the delete throws and the next delete can reuse it.
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Returns every row whose client_id equals the argument, each wrapped with its cash flows. No
   * match yields an empty list, not null.
   */
  @Override
  public Object findAll(final String clientId, final Continuation<? super List<SPCashEntity>> continuation) {
    final String _sql = "SELECT * FROM sp_cash_drawer WHERE client_id= ?";
    // acquire takes the SQL and its parameter count (1) from a shared pool. The statement is bound
    // here, outside the callable, and the inner finally releases it after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    // The cancellation signal is handed to execute, so cancelling the calling coroutine can cancel
    // the pending work.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing true makes execute run the callable as a transaction on the library's transaction
    // executor, even though this method only reads.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<SPCashEntity>>() {
      @Override
      public List<SPCashEntity> call() throws Exception {
        // The transaction keeps the drawer query and the follow-up sp_cash_flow query on one
        // consistent database state. Without it, a write committed between the two queries could
        // attach flows that no longer match the drawer rows.
        __db.beginTransaction();
        try {
          // This cursor must stay open across both passes below, so it is closed only in the inner
          // finally.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Column indexes are looked up by name once per call. getColumnIndexOrThrow throws if
            // the SELECT * result lacks a column, so a table missing any of these 27 columns fails
            // here instead of filling wrong fields.
            final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
            final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfCashierName = CursorUtil.getColumnIndexOrThrow(_cursor, "cashier_name");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfExpectedMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "expected_money");
            final int _cursorIndexOfTippedMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "tipped_money");
            final int _cursorIndexOfCollectedMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "collected_money");
            final int _cursorIndexOfRefundMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "refund_money");
            final int _cursorIndexOfReceivedMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "income_money");
            final int _cursorIndexOfExpenseMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_money");
            final int _cursorIndexOfInitialMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "initial_money");
            final int _cursorIndexOfRevenueMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "revenue_money");
            final int _cursorIndexOfRevenueDineIn = CursorUtil.getColumnIndexOrThrow(_cursor, "revenue_dine_in");
            final int _cursorIndexOfRevenueTakeAway = CursorUtil.getColumnIndexOrThrow(_cursor, "revenue_take_away");
            final int _cursorIndexOfRevenueDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "revenue_delivery");
            final int _cursorIndexOfPartnerFee = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_fee");
            final int _cursorIndexOfPartnerFeeCard = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_fee_card");
            final int _cursorIndexOfTimeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "time_start");
            final int _cursorIndexOfTimeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "time_end");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            final int _cursorIndexOfCountOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "count_order");
            final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_on");
            final int _cursorIndexOfDeposit = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit");
            final int _cursorIndexOfDepositRefund = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit_refund");
            final int _cursorIndexOfWithdrawMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "withdraw_money");
            final int _cursorIndexOfMoneyDebt = CursorUtil.getColumnIndexOrThrow(_cursor, "money_debit");
            // Maps each drawer client_id to the list its cash flows will be added to. ArrayMap
            // accepts a null key, so a row with a NULL client_id still gets an entry.
            final ArrayMap<String, ArrayList<SPCashFlowEntity>> _collectionSpCashFlow = new ArrayMap<String, ArrayList<SPCashFlowEntity>>();
            // First pass: reads only client_id from each row and creates one empty list per
            // distinct value. A repeated value reuses the existing list, so rows keyed A, A, B
            // leave the map with two keys.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfClientId);
              ArrayList<SPCashFlowEntity> _tmpRelation = _collectionSpCashFlow.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<SPCashFlowEntity>();
                _collectionSpCashFlow.put(_tmpKey, _tmpRelation);
              }
            }
            // Rewinds to before the first row so that the second loop's first moveToNext lands on
            // row 0. Without the rewind, the cursor would still sit past the end and the second
            // loop would add nothing.
            _cursor.moveToPosition(-1);
            // Fills the lists in place by querying sp_cash_flow with all collected keys at once,
            // rather than running one query per drawer row.
            __fetchRelationshipspCashFlowAscomSapoFnbStaffDataEntityCashSPCashFlowEntity(_collectionSpCashFlow);
            // Pre-sized to the row count, because the loop adds exactly one item per cursor row.
            final List<SPCashEntity> _result = new ArrayList<SPCashEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final SPCashEntity _item;
              final SPCashDrawerEntity _tmpCash;
              // Builds the drawer entity unless every one of the 27 columns is NULL. In that case
              // the item is still added, but with a null drawer and whatever flows matched. A row
              // with any non-null column, even only note, becomes a full entity.
              if (! (_cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfDeviceId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfCashierName) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfExpectedMoney) && _cursor.isNull(_cursorIndexOfTippedMoney) && _cursor.isNull(_cursorIndexOfCollectedMoney) && _cursor.isNull(_cursorIndexOfRefundMoney) && _cursor.isNull(_cursorIndexOfReceivedMoney) && _cursor.isNull(_cursorIndexOfExpenseMoney) && _cursor.isNull(_cursorIndexOfInitialMoney) && _cursor.isNull(_cursorIndexOfRevenueMoney) && _cursor.isNull(_cursorIndexOfRevenueDineIn) && _cursor.isNull(_cursorIndexOfRevenueTakeAway) && _cursor.isNull(_cursorIndexOfRevenueDelivery) && _cursor.isNull(_cursorIndexOfPartnerFee) && _cursor.isNull(_cursorIndexOfPartnerFeeCard) && _cursor.isNull(_cursorIndexOfTimeStart) && _cursor.isNull(_cursorIndexOfTimeEnd) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfCountOrder) && _cursor.isNull(_cursorIndexOfModifiedOn) && _cursor.isNull(_cursorIndexOfDeposit) && _cursor.isNull(_cursorIndexOfDepositRefund) && _cursor.isNull(_cursorIndexOfWithdrawMoney) && _cursor.isNull(_cursorIndexOfMoneyDebt))) {
                final String _tmpClientId;
                if (_cursor.isNull(_cursorIndexOfClientId)) {
                  _tmpClientId = null;
                } else {
                  _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
                }
                final String _tmpDeviceId;
                if (_cursor.isNull(_cursorIndexOfDeviceId)) {
                  _tmpDeviceId = null;
                } else {
                  _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
                }
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                  _tmpUserId = null;
                } else {
                  _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                final String _tmpCashierName;
                if (_cursor.isNull(_cursorIndexOfCashierName)) {
                  _tmpCashierName = null;
                } else {
                  _tmpCashierName = _cursor.getString(_cursorIndexOfCashierName);
                }
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                  _tmpStatus = null;
                } else {
                  _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                // Only the text columns and the two boxed amounts are null-checked. The numeric
                // columns are read with getDouble, getInt or getLong straight into primitives.
                final double _tmpExpectedMoney;
                _tmpExpectedMoney = _cursor.getDouble(_cursorIndexOfExpectedMoney);
                final double _tmpTippedMoney;
                _tmpTippedMoney = _cursor.getDouble(_cursorIndexOfTippedMoney);
                final double _tmpCollectedMoney;
                _tmpCollectedMoney = _cursor.getDouble(_cursorIndexOfCollectedMoney);
                final double _tmpRefundMoney;
                _tmpRefundMoney = _cursor.getDouble(_cursorIndexOfRefundMoney);
                final double _tmpReceivedMoney;
                _tmpReceivedMoney = _cursor.getDouble(_cursorIndexOfReceivedMoney);
                final double _tmpExpenseMoney;
                _tmpExpenseMoney = _cursor.getDouble(_cursorIndexOfExpenseMoney);
                final double _tmpInitialMoney;
                _tmpInitialMoney = _cursor.getDouble(_cursorIndexOfInitialMoney);
                final double _tmpRevenueMoney;
                _tmpRevenueMoney = _cursor.getDouble(_cursorIndexOfRevenueMoney);
                final double _tmpRevenueDineIn;
                _tmpRevenueDineIn = _cursor.getDouble(_cursorIndexOfRevenueDineIn);
                final double _tmpRevenueTakeAway;
                _tmpRevenueTakeAway = _cursor.getDouble(_cursorIndexOfRevenueTakeAway);
                final double _tmpRevenueDelivery;
                _tmpRevenueDelivery = _cursor.getDouble(_cursorIndexOfRevenueDelivery);
                final double _tmpPartnerFee;
                _tmpPartnerFee = _cursor.getDouble(_cursorIndexOfPartnerFee);
                final double _tmpPartnerFeeCard;
                _tmpPartnerFeeCard = _cursor.getDouble(_cursorIndexOfPartnerFeeCard);
                final int _tmpTimeStart;
                _tmpTimeStart = _cursor.getInt(_cursorIndexOfTimeStart);
                final int _tmpTimeEnd;
                _tmpTimeEnd = _cursor.getInt(_cursorIndexOfTimeEnd);
                final String _tmpNote;
                if (_cursor.isNull(_cursorIndexOfNote)) {
                  _tmpNote = null;
                } else {
                  _tmpNote = _cursor.getString(_cursorIndexOfNote);
                }
                final int _tmpCountOrder;
                _tmpCountOrder = _cursor.getInt(_cursorIndexOfCountOrder);
                final long _tmpModifiedOn;
                _tmpModifiedOn = _cursor.getLong(_cursorIndexOfModifiedOn);
                final double _tmpDeposit;
                _tmpDeposit = _cursor.getDouble(_cursorIndexOfDeposit);
                final double _tmpDepositRefund;
                _tmpDepositRefund = _cursor.getDouble(_cursorIndexOfDepositRefund);
                final Double _tmpWithdrawMoney;
                if (_cursor.isNull(_cursorIndexOfWithdrawMoney)) {
                  _tmpWithdrawMoney = null;
                } else {
                  _tmpWithdrawMoney = _cursor.getDouble(_cursorIndexOfWithdrawMoney);
                }
                final Double _tmpMoneyDebt;
                if (_cursor.isNull(_cursorIndexOfMoneyDebt)) {
                  _tmpMoneyDebt = null;
                } else {
                  _tmpMoneyDebt = _cursor.getDouble(_cursorIndexOfMoneyDebt);
                }
                // Constructor arguments follow the same 27-column order as the INSERT. A reordered
                // constructor has to be mirrored here and in each of the other read methods, since
                // every one repeats this block.
                _tmpCash = new SPCashDrawerEntity(_tmpClientId,_tmpDeviceId,_tmpUserId,_tmpCashierName,_tmpStatus,_tmpExpectedMoney,_tmpTippedMoney,_tmpCollectedMoney,_tmpRefundMoney,_tmpReceivedMoney,_tmpExpenseMoney,_tmpInitialMoney,_tmpRevenueMoney,_tmpRevenueDineIn,_tmpRevenueTakeAway,_tmpRevenueDelivery,_tmpPartnerFee,_tmpPartnerFeeCard,_tmpTimeStart,_tmpTimeEnd,_tmpNote,_tmpCountOrder,_tmpModifiedOn,_tmpDeposit,_tmpDepositRefund,_tmpWithdrawMoney,_tmpMoneyDebt);
              }  else  {
                _tmpCash = null;
              }
              ArrayList<SPCashFlowEntity> _tmpSpCashFlowCollection;
              // Re-reads client_id to find this row's list. The fallback just below keeps the
              // item's flow list non-null if no entry exists. Rows that share a client_id get the
              // very same list instance, not copies.
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfClientId);
              _tmpSpCashFlowCollection = _collectionSpCashFlow.get(_tmpKey_1);
              if (_tmpSpCashFlowCollection == null) {
                _tmpSpCashFlowCollection = new ArrayList<SPCashFlowEntity>();
              }
              // Each cursor row yields exactly one SPCashEntity, pairing the drawer (or null) with
              // its flows.
              _item = new SPCashEntity(_tmpCash,_tmpSpCashFlowCollection);
              _result.add(_item);
            }
            // Marked successful even though nothing was written, so endTransaction commits rather
            // than rolls back. An exception while mapping skips this line, and the list is never
            // returned.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed and the pooled query released even on failure. release returns
            // the query object to the shared pool, so it must not be touched after this point.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Returns the open drawer: among rows whose status is 'new', the one with the greatest
   * time_start, or null when there are none.
   */
  @Override
  public Object findCurrent(final Continuation<? super SPCashEntity> continuation) {
    // Example: 'new' rows with time_start 100 and 250 yield the 250 row, and rows with any other
    // status are ignored however recent. If two 'new' rows tie on time_start, which one SQLite
    // returns first is not fixed by this SQL.
    final String _sql = "SELECT * FROM sp_cash_drawer where status = 'new' ORDER BY time_start DESC LIMIT 1";
    // Zero bound arguments, because the status value is written into the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<SPCashEntity>() {
      @Override
      public SPCashEntity call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
            final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfCashierName = CursorUtil.getColumnIndexOrThrow(_cursor, "cashier_name");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfExpectedMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "expected_money");
            final int _cursorIndexOfTippedMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "tipped_money");
            final int _cursorIndexOfCollectedMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "collected_money");
            final int _cursorIndexOfRefundMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "refund_money");
            final int _cursorIndexOfReceivedMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "income_money");
            final int _cursorIndexOfExpenseMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_money");
            final int _cursorIndexOfInitialMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "initial_money");
            final int _cursorIndexOfRevenueMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "revenue_money");
            final int _cursorIndexOfRevenueDineIn = CursorUtil.getColumnIndexOrThrow(_cursor, "revenue_dine_in");
            final int _cursorIndexOfRevenueTakeAway = CursorUtil.getColumnIndexOrThrow(_cursor, "revenue_take_away");
            final int _cursorIndexOfRevenueDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "revenue_delivery");
            final int _cursorIndexOfPartnerFee = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_fee");
            final int _cursorIndexOfPartnerFeeCard = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_fee_card");
            final int _cursorIndexOfTimeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "time_start");
            final int _cursorIndexOfTimeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "time_end");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            final int _cursorIndexOfCountOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "count_order");
            final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_on");
            final int _cursorIndexOfDeposit = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit");
            final int _cursorIndexOfDepositRefund = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit_refund");
            final int _cursorIndexOfWithdrawMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "withdraw_money");
            final int _cursorIndexOfMoneyDebt = CursorUtil.getColumnIndexOrThrow(_cursor, "money_debit");
            final ArrayMap<String, ArrayList<SPCashFlowEntity>> _collectionSpCashFlow = new ArrayMap<String, ArrayList<SPCashFlowEntity>>();
            // The relation pass still loops over the whole cursor, which holds at most one row
            // because of LIMIT 1, so the map ends with zero or one key.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfClientId);
              ArrayList<SPCashFlowEntity> _tmpRelation = _collectionSpCashFlow.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<SPCashFlowEntity>();
                _collectionSpCashFlow.put(_tmpKey, _tmpRelation);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipspCashFlowAscomSapoFnbStaffDataEntityCashSPCashFlowEntity(_collectionSpCashFlow);
            final SPCashEntity _result;
            // moveToFirst jumps straight to the only row and returns false on an empty cursor,
            // which selects the null result below.
            if(_cursor.moveToFirst()) {
              final SPCashDrawerEntity _tmpCash;
              // With a single row, the all-NULL case yields an SPCashEntity whose drawer is null
              // while the returned object itself is non-null. A non-null result is therefore not
              // proof that a drawer was built.
              if (! (_cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfDeviceId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfCashierName) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfExpectedMoney) && _cursor.isNull(_cursorIndexOfTippedMoney) && _cursor.isNull(_cursorIndexOfCollectedMoney) && _cursor.isNull(_cursorIndexOfRefundMoney) && _cursor.isNull(_cursorIndexOfReceivedMoney) && _cursor.isNull(_cursorIndexOfExpenseMoney) && _cursor.isNull(_cursorIndexOfInitialMoney) && _cursor.isNull(_cursorIndexOfRevenueMoney) && _cursor.isNull(_cursorIndexOfRevenueDineIn) && _cursor.isNull(_cursorIndexOfRevenueTakeAway) && _cursor.isNull(_cursorIndexOfRevenueDelivery) && _cursor.isNull(_cursorIndexOfPartnerFee) && _cursor.isNull(_cursorIndexOfPartnerFeeCard) && _cursor.isNull(_cursorIndexOfTimeStart) && _cursor.isNull(_cursorIndexOfTimeEnd) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfCountOrder) && _cursor.isNull(_cursorIndexOfModifiedOn) && _cursor.isNull(_cursorIndexOfDeposit) && _cursor.isNull(_cursorIndexOfDepositRefund) && _cursor.isNull(_cursorIndexOfWithdrawMoney) && _cursor.isNull(_cursorIndexOfMoneyDebt))) {
                final String _tmpClientId;
                if (_cursor.isNull(_cursorIndexOfClientId)) {
                  _tmpClientId = null;
                } else {
                  _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
                }
                final String _tmpDeviceId;
                if (_cursor.isNull(_cursorIndexOfDeviceId)) {
                  _tmpDeviceId = null;
                } else {
                  _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
                }
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                  _tmpUserId = null;
                } else {
                  _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                final String _tmpCashierName;
                if (_cursor.isNull(_cursorIndexOfCashierName)) {
                  _tmpCashierName = null;
                } else {
                  _tmpCashierName = _cursor.getString(_cursorIndexOfCashierName);
                }
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                  _tmpStatus = null;
                } else {
                  _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                final double _tmpExpectedMoney;
                _tmpExpectedMoney = _cursor.getDouble(_cursorIndexOfExpectedMoney);
                final double _tmpTippedMoney;
                _tmpTippedMoney = _cursor.getDouble(_cursorIndexOfTippedMoney);
                final double _tmpCollectedMoney;
                _tmpCollectedMoney = _cursor.getDouble(_cursorIndexOfCollectedMoney);
                final double _tmpRefundMoney;
                _tmpRefundMoney = _cursor.getDouble(_cursorIndexOfRefundMoney);
                final double _tmpReceivedMoney;
                _tmpReceivedMoney = _cursor.getDouble(_cursorIndexOfReceivedMoney);
                final double _tmpExpenseMoney;
                _tmpExpenseMoney = _cursor.getDouble(_cursorIndexOfExpenseMoney);
                final double _tmpInitialMoney;
                _tmpInitialMoney = _cursor.getDouble(_cursorIndexOfInitialMoney);
                final double _tmpRevenueMoney;
                _tmpRevenueMoney = _cursor.getDouble(_cursorIndexOfRevenueMoney);
                final double _tmpRevenueDineIn;
                _tmpRevenueDineIn = _cursor.getDouble(_cursorIndexOfRevenueDineIn);
                final double _tmpRevenueTakeAway;
                _tmpRevenueTakeAway = _cursor.getDouble(_cursorIndexOfRevenueTakeAway);
                final double _tmpRevenueDelivery;
                _tmpRevenueDelivery = _cursor.getDouble(_cursorIndexOfRevenueDelivery);
                final double _tmpPartnerFee;
                _tmpPartnerFee = _cursor.getDouble(_cursorIndexOfPartnerFee);
                final double _tmpPartnerFeeCard;
                _tmpPartnerFeeCard = _cursor.getDouble(_cursorIndexOfPartnerFeeCard);
                final int _tmpTimeStart;
                _tmpTimeStart = _cursor.getInt(_cursorIndexOfTimeStart);
                final int _tmpTimeEnd;
                _tmpTimeEnd = _cursor.getInt(_cursorIndexOfTimeEnd);
                final String _tmpNote;
                if (_cursor.isNull(_cursorIndexOfNote)) {
                  _tmpNote = null;
                } else {
                  _tmpNote = _cursor.getString(_cursorIndexOfNote);
                }
                final int _tmpCountOrder;
                _tmpCountOrder = _cursor.getInt(_cursorIndexOfCountOrder);
                final long _tmpModifiedOn;
                _tmpModifiedOn = _cursor.getLong(_cursorIndexOfModifiedOn);
                final double _tmpDeposit;
                _tmpDeposit = _cursor.getDouble(_cursorIndexOfDeposit);
                final double _tmpDepositRefund;
                _tmpDepositRefund = _cursor.getDouble(_cursorIndexOfDepositRefund);
                final Double _tmpWithdrawMoney;
                if (_cursor.isNull(_cursorIndexOfWithdrawMoney)) {
                  _tmpWithdrawMoney = null;
                } else {
                  _tmpWithdrawMoney = _cursor.getDouble(_cursorIndexOfWithdrawMoney);
                }
                final Double _tmpMoneyDebt;
                if (_cursor.isNull(_cursorIndexOfMoneyDebt)) {
                  _tmpMoneyDebt = null;
                } else {
                  _tmpMoneyDebt = _cursor.getDouble(_cursorIndexOfMoneyDebt);
                }
                _tmpCash = new SPCashDrawerEntity(_tmpClientId,_tmpDeviceId,_tmpUserId,_tmpCashierName,_tmpStatus,_tmpExpectedMoney,_tmpTippedMoney,_tmpCollectedMoney,_tmpRefundMoney,_tmpReceivedMoney,_tmpExpenseMoney,_tmpInitialMoney,_tmpRevenueMoney,_tmpRevenueDineIn,_tmpRevenueTakeAway,_tmpRevenueDelivery,_tmpPartnerFee,_tmpPartnerFeeCard,_tmpTimeStart,_tmpTimeEnd,_tmpNote,_tmpCountOrder,_tmpModifiedOn,_tmpDeposit,_tmpDepositRefund,_tmpWithdrawMoney,_tmpMoneyDebt);
              }  else  {
                _tmpCash = null;
              }
              ArrayList<SPCashFlowEntity> _tmpSpCashFlowCollection;
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfClientId);
              _tmpSpCashFlowCollection = _collectionSpCashFlow.get(_tmpKey_1);
              if (_tmpSpCashFlowCollection == null) {
                _tmpSpCashFlowCollection = new ArrayList<SPCashFlowEntity>();
              }
              _result = new SPCashEntity(_tmpCash,_tmpSpCashFlowCollection);
            } else {
              // An empty result returns null to the caller, unlike findAll and getAll, which
              // return an empty list.
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Finds the earliest drawer that started strictly after timeStart, whatever its status, or
   * returns null if none did.
   */
  @Override
  public Object getCashNew(final long timeStart, final Continuation<? super SPCashEntity> continuation) {
    // Example: with rows at time_start 150, 250 and 300, timeStart 200 returns the 250 row, and
    // timeStart 250 returns the 300 row, because the comparison is strict and the sort is
    // ascending.
    final String _sql = "SELECT * FROM sp_cash_drawer where time_start > ? ORDER BY time_start LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // timeStart is a primitive long, so unlike the string-keyed queries this one has no null
    // branch.
    _statement.bindLong(_argIndex, timeStart);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<SPCashEntity>() {
      @Override
      public SPCashEntity call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
            final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfCashierName = CursorUtil.getColumnIndexOrThrow(_cursor, "cashier_name");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfExpectedMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "expected_money");
            final int _cursorIndexOfTippedMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "tipped_money");
            final int _cursorIndexOfCollectedMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "collected_money");
            final int _cursorIndexOfRefundMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "refund_money");
            final int _cursorIndexOfReceivedMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "income_money");
            final int _cursorIndexOfExpenseMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_money");
            final int _cursorIndexOfInitialMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "initial_money");
            final int _cursorIndexOfRevenueMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "revenue_money");
            final int _cursorIndexOfRevenueDineIn = CursorUtil.getColumnIndexOrThrow(_cursor, "revenue_dine_in");
            final int _cursorIndexOfRevenueTakeAway = CursorUtil.getColumnIndexOrThrow(_cursor, "revenue_take_away");
            final int _cursorIndexOfRevenueDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "revenue_delivery");
            final int _cursorIndexOfPartnerFee = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_fee");
            final int _cursorIndexOfPartnerFeeCard = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_fee_card");
            final int _cursorIndexOfTimeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "time_start");
            final int _cursorIndexOfTimeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "time_end");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            final int _cursorIndexOfCountOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "count_order");
            final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_on");
            final int _cursorIndexOfDeposit = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit");
            final int _cursorIndexOfDepositRefund = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit_refund");
            final int _cursorIndexOfWithdrawMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "withdraw_money");
            final int _cursorIndexOfMoneyDebt = CursorUtil.getColumnIndexOrThrow(_cursor, "money_debit");
            final ArrayMap<String, ArrayList<SPCashFlowEntity>> _collectionSpCashFlow = new ArrayMap<String, ArrayList<SPCashFlowEntity>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfClientId);
              ArrayList<SPCashFlowEntity> _tmpRelation = _collectionSpCashFlow.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<SPCashFlowEntity>();
                _collectionSpCashFlow.put(_tmpKey, _tmpRelation);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipspCashFlowAscomSapoFnbStaffDataEntityCashSPCashFlowEntity(_collectionSpCashFlow);
            final SPCashEntity _result;
            // moveToFirst is false when no drawer started after timeStart, and that case returns
            // null.
            if(_cursor.moveToFirst()) {
              final SPCashDrawerEntity _tmpCash;
              // This mapping block is repeated verbatim in findAll, findCurrent, find and getAll.
              // A column added to the entity has to be added to each copy and to the index lookups
              // above it.
              if (! (_cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfDeviceId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfCashierName) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfExpectedMoney) && _cursor.isNull(_cursorIndexOfTippedMoney) && _cursor.isNull(_cursorIndexOfCollectedMoney) && _cursor.isNull(_cursorIndexOfRefundMoney) && _cursor.isNull(_cursorIndexOfReceivedMoney) && _cursor.isNull(_cursorIndexOfExpenseMoney) && _cursor.isNull(_cursorIndexOfInitialMoney) && _cursor.isNull(_cursorIndexOfRevenueMoney) && _cursor.isNull(_cursorIndexOfRevenueDineIn) && _cursor.isNull(_cursorIndexOfRevenueTakeAway) && _cursor.isNull(_cursorIndexOfRevenueDelivery) && _cursor.isNull(_cursorIndexOfPartnerFee) && _cursor.isNull(_cursorIndexOfPartnerFeeCard) && _cursor.isNull(_cursorIndexOfTimeStart) && _cursor.isNull(_cursorIndexOfTimeEnd) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfCountOrder) && _cursor.isNull(_cursorIndexOfModifiedOn) && _cursor.isNull(_cursorIndexOfDeposit) && _cursor.isNull(_cursorIndexOfDepositRefund) && _cursor.isNull(_cursorIndexOfWithdrawMoney) && _cursor.isNull(_cursorIndexOfMoneyDebt))) {
                final String _tmpClientId;
                if (_cursor.isNull(_cursorIndexOfClientId)) {
                  _tmpClientId = null;
                } else {
                  _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
                }
                final String _tmpDeviceId;
                if (_cursor.isNull(_cursorIndexOfDeviceId)) {
                  _tmpDeviceId = null;
                } else {
                  _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
                }
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                  _tmpUserId = null;
                } else {
                  _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                final String _tmpCashierName;
                if (_cursor.isNull(_cursorIndexOfCashierName)) {
                  _tmpCashierName = null;
                } else {
                  _tmpCashierName = _cursor.getString(_cursorIndexOfCashierName);
                }
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                  _tmpStatus = null;
                } else {
                  _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                final double _tmpExpectedMoney;
                _tmpExpectedMoney = _cursor.getDouble(_cursorIndexOfExpectedMoney);
                final double _tmpTippedMoney;
                _tmpTippedMoney = _cursor.getDouble(_cursorIndexOfTippedMoney);
                final double _tmpCollectedMoney;
                _tmpCollectedMoney = _cursor.getDouble(_cursorIndexOfCollectedMoney);
                final double _tmpRefundMoney;
                _tmpRefundMoney = _cursor.getDouble(_cursorIndexOfRefundMoney);
                final double _tmpReceivedMoney;
                _tmpReceivedMoney = _cursor.getDouble(_cursorIndexOfReceivedMoney);
                final double _tmpExpenseMoney;
                _tmpExpenseMoney = _cursor.getDouble(_cursorIndexOfExpenseMoney);
                final double _tmpInitialMoney;
                _tmpInitialMoney = _cursor.getDouble(_cursorIndexOfInitialMoney);
                final double _tmpRevenueMoney;
                _tmpRevenueMoney = _cursor.getDouble(_cursorIndexOfRevenueMoney);
                final double _tmpRevenueDineIn;
                _tmpRevenueDineIn = _cursor.getDouble(_cursorIndexOfRevenueDineIn);
                final double _tmpRevenueTakeAway;
                _tmpRevenueTakeAway = _cursor.getDouble(_cursorIndexOfRevenueTakeAway);
                final double _tmpRevenueDelivery;
                _tmpRevenueDelivery = _cursor.getDouble(_cursorIndexOfRevenueDelivery);
                final double _tmpPartnerFee;
                _tmpPartnerFee = _cursor.getDouble(_cursorIndexOfPartnerFee);
                final double _tmpPartnerFeeCard;
                _tmpPartnerFeeCard = _cursor.getDouble(_cursorIndexOfPartnerFeeCard);
                final int _tmpTimeStart;
                _tmpTimeStart = _cursor.getInt(_cursorIndexOfTimeStart);
                final int _tmpTimeEnd;
                _tmpTimeEnd = _cursor.getInt(_cursorIndexOfTimeEnd);
                final String _tmpNote;
                if (_cursor.isNull(_cursorIndexOfNote)) {
                  _tmpNote = null;
                } else {
                  _tmpNote = _cursor.getString(_cursorIndexOfNote);
                }
                final int _tmpCountOrder;
                _tmpCountOrder = _cursor.getInt(_cursorIndexOfCountOrder);
                final long _tmpModifiedOn;
                _tmpModifiedOn = _cursor.getLong(_cursorIndexOfModifiedOn);
                final double _tmpDeposit;
                _tmpDeposit = _cursor.getDouble(_cursorIndexOfDeposit);
                final double _tmpDepositRefund;
                _tmpDepositRefund = _cursor.getDouble(_cursorIndexOfDepositRefund);
                final Double _tmpWithdrawMoney;
                if (_cursor.isNull(_cursorIndexOfWithdrawMoney)) {
                  _tmpWithdrawMoney = null;
                } else {
                  _tmpWithdrawMoney = _cursor.getDouble(_cursorIndexOfWithdrawMoney);
                }
                final Double _tmpMoneyDebt;
                if (_cursor.isNull(_cursorIndexOfMoneyDebt)) {
                  _tmpMoneyDebt = null;
                } else {
                  _tmpMoneyDebt = _cursor.getDouble(_cursorIndexOfMoneyDebt);
                }
                _tmpCash = new SPCashDrawerEntity(_tmpClientId,_tmpDeviceId,_tmpUserId,_tmpCashierName,_tmpStatus,_tmpExpectedMoney,_tmpTippedMoney,_tmpCollectedMoney,_tmpRefundMoney,_tmpReceivedMoney,_tmpExpenseMoney,_tmpInitialMoney,_tmpRevenueMoney,_tmpRevenueDineIn,_tmpRevenueTakeAway,_tmpRevenueDelivery,_tmpPartnerFee,_tmpPartnerFeeCard,_tmpTimeStart,_tmpTimeEnd,_tmpNote,_tmpCountOrder,_tmpModifiedOn,_tmpDeposit,_tmpDepositRefund,_tmpWithdrawMoney,_tmpMoneyDebt);
              }  else  {
                _tmpCash = null;
              }
              ArrayList<SPCashFlowEntity> _tmpSpCashFlowCollection;
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfClientId);
              _tmpSpCashFlowCollection = _collectionSpCashFlow.get(_tmpKey_1);
              if (_tmpSpCashFlowCollection == null) {
                _tmpSpCashFlowCollection = new ArrayList<SPCashFlowEntity>();
              }
              _result = new SPCashEntity(_tmpCash,_tmpSpCashFlowCollection);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Looks up a drawer by client_id and returns it with its flows, or null when no row matches. If
   * several rows matched, only the first row SQLite returns is mapped.
   */
  @Override
  public Object find(final String clientId, final Continuation<? super SPCashEntity> continuation) {
    final String _sql = "SELECT * FROM sp_cash_drawer WHERE client_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null clientId binds NULL, and client_id = NULL matches no row, so the result is null
    // rather than a row with a NULL key.
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<SPCashEntity>() {
      @Override
      public SPCashEntity call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
            final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfCashierName = CursorUtil.getColumnIndexOrThrow(_cursor, "cashier_name");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfExpectedMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "expected_money");
            final int _cursorIndexOfTippedMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "tipped_money");
            final int _cursorIndexOfCollectedMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "collected_money");
            final int _cursorIndexOfRefundMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "refund_money");
            final int _cursorIndexOfReceivedMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "income_money");
            final int _cursorIndexOfExpenseMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_money");
            final int _cursorIndexOfInitialMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "initial_money");
            final int _cursorIndexOfRevenueMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "revenue_money");
            final int _cursorIndexOfRevenueDineIn = CursorUtil.getColumnIndexOrThrow(_cursor, "revenue_dine_in");
            final int _cursorIndexOfRevenueTakeAway = CursorUtil.getColumnIndexOrThrow(_cursor, "revenue_take_away");
            final int _cursorIndexOfRevenueDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "revenue_delivery");
            final int _cursorIndexOfPartnerFee = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_fee");
            final int _cursorIndexOfPartnerFeeCard = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_fee_card");
            final int _cursorIndexOfTimeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "time_start");
            final int _cursorIndexOfTimeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "time_end");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            final int _cursorIndexOfCountOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "count_order");
            final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_on");
            final int _cursorIndexOfDeposit = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit");
            final int _cursorIndexOfDepositRefund = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit_refund");
            final int _cursorIndexOfWithdrawMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "withdraw_money");
            final int _cursorIndexOfMoneyDebt = CursorUtil.getColumnIndexOrThrow(_cursor, "money_debit");
            // Here the map ends with at most one key: the argument's value, or no key at all when
            // nothing matched, in which case the relation helper returns at once.
            final ArrayMap<String, ArrayList<SPCashFlowEntity>> _collectionSpCashFlow = new ArrayMap<String, ArrayList<SPCashFlowEntity>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfClientId);
              ArrayList<SPCashFlowEntity> _tmpRelation = _collectionSpCashFlow.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<SPCashFlowEntity>();
                _collectionSpCashFlow.put(_tmpKey, _tmpRelation);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipspCashFlowAscomSapoFnbStaffDataEntityCashSPCashFlowEntity(_collectionSpCashFlow);
            final SPCashEntity _result;
            if(_cursor.moveToFirst()) {
              final SPCashDrawerEntity _tmpCash;
              if (! (_cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfDeviceId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfCashierName) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfExpectedMoney) && _cursor.isNull(_cursorIndexOfTippedMoney) && _cursor.isNull(_cursorIndexOfCollectedMoney) && _cursor.isNull(_cursorIndexOfRefundMoney) && _cursor.isNull(_cursorIndexOfReceivedMoney) && _cursor.isNull(_cursorIndexOfExpenseMoney) && _cursor.isNull(_cursorIndexOfInitialMoney) && _cursor.isNull(_cursorIndexOfRevenueMoney) && _cursor.isNull(_cursorIndexOfRevenueDineIn) && _cursor.isNull(_cursorIndexOfRevenueTakeAway) && _cursor.isNull(_cursorIndexOfRevenueDelivery) && _cursor.isNull(_cursorIndexOfPartnerFee) && _cursor.isNull(_cursorIndexOfPartnerFeeCard) && _cursor.isNull(_cursorIndexOfTimeStart) && _cursor.isNull(_cursorIndexOfTimeEnd) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfCountOrder) && _cursor.isNull(_cursorIndexOfModifiedOn) && _cursor.isNull(_cursorIndexOfDeposit) && _cursor.isNull(_cursorIndexOfDepositRefund) && _cursor.isNull(_cursorIndexOfWithdrawMoney) && _cursor.isNull(_cursorIndexOfMoneyDebt))) {
                final String _tmpClientId;
                if (_cursor.isNull(_cursorIndexOfClientId)) {
                  _tmpClientId = null;
                } else {
                  _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
                }
                final String _tmpDeviceId;
                if (_cursor.isNull(_cursorIndexOfDeviceId)) {
                  _tmpDeviceId = null;
                } else {
                  _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
                }
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                  _tmpUserId = null;
                } else {
                  _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                final String _tmpCashierName;
                if (_cursor.isNull(_cursorIndexOfCashierName)) {
                  _tmpCashierName = null;
                } else {
                  _tmpCashierName = _cursor.getString(_cursorIndexOfCashierName);
                }
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                  _tmpStatus = null;
                } else {
                  _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                final double _tmpExpectedMoney;
                _tmpExpectedMoney = _cursor.getDouble(_cursorIndexOfExpectedMoney);
                final double _tmpTippedMoney;
                _tmpTippedMoney = _cursor.getDouble(_cursorIndexOfTippedMoney);
                final double _tmpCollectedMoney;
                _tmpCollectedMoney = _cursor.getDouble(_cursorIndexOfCollectedMoney);
                final double _tmpRefundMoney;
                _tmpRefundMoney = _cursor.getDouble(_cursorIndexOfRefundMoney);
                final double _tmpReceivedMoney;
                _tmpReceivedMoney = _cursor.getDouble(_cursorIndexOfReceivedMoney);
                final double _tmpExpenseMoney;
                _tmpExpenseMoney = _cursor.getDouble(_cursorIndexOfExpenseMoney);
                final double _tmpInitialMoney;
                _tmpInitialMoney = _cursor.getDouble(_cursorIndexOfInitialMoney);
                final double _tmpRevenueMoney;
                _tmpRevenueMoney = _cursor.getDouble(_cursorIndexOfRevenueMoney);
                final double _tmpRevenueDineIn;
                _tmpRevenueDineIn = _cursor.getDouble(_cursorIndexOfRevenueDineIn);
                final double _tmpRevenueTakeAway;
                _tmpRevenueTakeAway = _cursor.getDouble(_cursorIndexOfRevenueTakeAway);
                final double _tmpRevenueDelivery;
                _tmpRevenueDelivery = _cursor.getDouble(_cursorIndexOfRevenueDelivery);
                final double _tmpPartnerFee;
                _tmpPartnerFee = _cursor.getDouble(_cursorIndexOfPartnerFee);
                final double _tmpPartnerFeeCard;
                _tmpPartnerFeeCard = _cursor.getDouble(_cursorIndexOfPartnerFeeCard);
                final int _tmpTimeStart;
                _tmpTimeStart = _cursor.getInt(_cursorIndexOfTimeStart);
                final int _tmpTimeEnd;
                _tmpTimeEnd = _cursor.getInt(_cursorIndexOfTimeEnd);
                final String _tmpNote;
                if (_cursor.isNull(_cursorIndexOfNote)) {
                  _tmpNote = null;
                } else {
                  _tmpNote = _cursor.getString(_cursorIndexOfNote);
                }
                final int _tmpCountOrder;
                _tmpCountOrder = _cursor.getInt(_cursorIndexOfCountOrder);
                final long _tmpModifiedOn;
                _tmpModifiedOn = _cursor.getLong(_cursorIndexOfModifiedOn);
                final double _tmpDeposit;
                _tmpDeposit = _cursor.getDouble(_cursorIndexOfDeposit);
                final double _tmpDepositRefund;
                _tmpDepositRefund = _cursor.getDouble(_cursorIndexOfDepositRefund);
                final Double _tmpWithdrawMoney;
                if (_cursor.isNull(_cursorIndexOfWithdrawMoney)) {
                  _tmpWithdrawMoney = null;
                } else {
                  _tmpWithdrawMoney = _cursor.getDouble(_cursorIndexOfWithdrawMoney);
                }
                final Double _tmpMoneyDebt;
                if (_cursor.isNull(_cursorIndexOfMoneyDebt)) {
                  _tmpMoneyDebt = null;
                } else {
                  _tmpMoneyDebt = _cursor.getDouble(_cursorIndexOfMoneyDebt);
                }
                _tmpCash = new SPCashDrawerEntity(_tmpClientId,_tmpDeviceId,_tmpUserId,_tmpCashierName,_tmpStatus,_tmpExpectedMoney,_tmpTippedMoney,_tmpCollectedMoney,_tmpRefundMoney,_tmpReceivedMoney,_tmpExpenseMoney,_tmpInitialMoney,_tmpRevenueMoney,_tmpRevenueDineIn,_tmpRevenueTakeAway,_tmpRevenueDelivery,_tmpPartnerFee,_tmpPartnerFeeCard,_tmpTimeStart,_tmpTimeEnd,_tmpNote,_tmpCountOrder,_tmpModifiedOn,_tmpDeposit,_tmpDepositRefund,_tmpWithdrawMoney,_tmpMoneyDebt);
              }  else  {
                _tmpCash = null;
              }
              ArrayList<SPCashFlowEntity> _tmpSpCashFlowCollection;
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfClientId);
              _tmpSpCashFlowCollection = _collectionSpCashFlow.get(_tmpKey_1);
              if (_tmpSpCashFlowCollection == null) {
                _tmpSpCashFlowCollection = new ArrayList<SPCashFlowEntity>();
              }
              _result = new SPCashEntity(_tmpCash,_tmpSpCashFlowCollection);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Loads every drawer row with its flows, in no guaranteed order since the SQL has no ORDER BY.
   * An empty table gives an empty list.
   */
  @Override
  public Object getAll(final Continuation<? super List<SPCashEntity>> continuation) {
    // No WHERE clause, so drawers of every status are loaded together with all flows that
    // reference them, and the cost grows with the whole table.
    final String _sql = "SELECT * FROM sp_cash_drawer";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<SPCashEntity>>() {
      @Override
      public List<SPCashEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
            final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfCashierName = CursorUtil.getColumnIndexOrThrow(_cursor, "cashier_name");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfExpectedMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "expected_money");
            final int _cursorIndexOfTippedMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "tipped_money");
            final int _cursorIndexOfCollectedMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "collected_money");
            final int _cursorIndexOfRefundMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "refund_money");
            final int _cursorIndexOfReceivedMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "income_money");
            final int _cursorIndexOfExpenseMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_money");
            final int _cursorIndexOfInitialMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "initial_money");
            final int _cursorIndexOfRevenueMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "revenue_money");
            final int _cursorIndexOfRevenueDineIn = CursorUtil.getColumnIndexOrThrow(_cursor, "revenue_dine_in");
            final int _cursorIndexOfRevenueTakeAway = CursorUtil.getColumnIndexOrThrow(_cursor, "revenue_take_away");
            final int _cursorIndexOfRevenueDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "revenue_delivery");
            final int _cursorIndexOfPartnerFee = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_fee");
            final int _cursorIndexOfPartnerFeeCard = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_fee_card");
            final int _cursorIndexOfTimeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "time_start");
            final int _cursorIndexOfTimeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "time_end");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            final int _cursorIndexOfCountOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "count_order");
            final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_on");
            final int _cursorIndexOfDeposit = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit");
            final int _cursorIndexOfDepositRefund = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit_refund");
            final int _cursorIndexOfWithdrawMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "withdraw_money");
            final int _cursorIndexOfMoneyDebt = CursorUtil.getColumnIndexOrThrow(_cursor, "money_debit");
            // With many drawers, this map can exceed 999 keys, which is the case the relation
            // helper splits into batches.
            final ArrayMap<String, ArrayList<SPCashFlowEntity>> _collectionSpCashFlow = new ArrayMap<String, ArrayList<SPCashFlowEntity>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfClientId);
              ArrayList<SPCashFlowEntity> _tmpRelation = _collectionSpCashFlow.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<SPCashFlowEntity>();
                _collectionSpCashFlow.put(_tmpKey, _tmpRelation);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipspCashFlowAscomSapoFnbStaffDataEntityCashSPCashFlowEntity(_collectionSpCashFlow);
            final List<SPCashEntity> _result = new ArrayList<SPCashEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final SPCashEntity _item;
              final SPCashDrawerEntity _tmpCash;
              if (! (_cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfDeviceId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfCashierName) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfExpectedMoney) && _cursor.isNull(_cursorIndexOfTippedMoney) && _cursor.isNull(_cursorIndexOfCollectedMoney) && _cursor.isNull(_cursorIndexOfRefundMoney) && _cursor.isNull(_cursorIndexOfReceivedMoney) && _cursor.isNull(_cursorIndexOfExpenseMoney) && _cursor.isNull(_cursorIndexOfInitialMoney) && _cursor.isNull(_cursorIndexOfRevenueMoney) && _cursor.isNull(_cursorIndexOfRevenueDineIn) && _cursor.isNull(_cursorIndexOfRevenueTakeAway) && _cursor.isNull(_cursorIndexOfRevenueDelivery) && _cursor.isNull(_cursorIndexOfPartnerFee) && _cursor.isNull(_cursorIndexOfPartnerFeeCard) && _cursor.isNull(_cursorIndexOfTimeStart) && _cursor.isNull(_cursorIndexOfTimeEnd) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfCountOrder) && _cursor.isNull(_cursorIndexOfModifiedOn) && _cursor.isNull(_cursorIndexOfDeposit) && _cursor.isNull(_cursorIndexOfDepositRefund) && _cursor.isNull(_cursorIndexOfWithdrawMoney) && _cursor.isNull(_cursorIndexOfMoneyDebt))) {
                final String _tmpClientId;
                if (_cursor.isNull(_cursorIndexOfClientId)) {
                  _tmpClientId = null;
                } else {
                  _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
                }
                final String _tmpDeviceId;
                if (_cursor.isNull(_cursorIndexOfDeviceId)) {
                  _tmpDeviceId = null;
                } else {
                  _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
                }
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                  _tmpUserId = null;
                } else {
                  _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                final String _tmpCashierName;
                if (_cursor.isNull(_cursorIndexOfCashierName)) {
                  _tmpCashierName = null;
                } else {
                  _tmpCashierName = _cursor.getString(_cursorIndexOfCashierName);
                }
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                  _tmpStatus = null;
                } else {
                  _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                final double _tmpExpectedMoney;
                _tmpExpectedMoney = _cursor.getDouble(_cursorIndexOfExpectedMoney);
                final double _tmpTippedMoney;
                _tmpTippedMoney = _cursor.getDouble(_cursorIndexOfTippedMoney);
                final double _tmpCollectedMoney;
                _tmpCollectedMoney = _cursor.getDouble(_cursorIndexOfCollectedMoney);
                final double _tmpRefundMoney;
                _tmpRefundMoney = _cursor.getDouble(_cursorIndexOfRefundMoney);
                final double _tmpReceivedMoney;
                _tmpReceivedMoney = _cursor.getDouble(_cursorIndexOfReceivedMoney);
                final double _tmpExpenseMoney;
                _tmpExpenseMoney = _cursor.getDouble(_cursorIndexOfExpenseMoney);
                final double _tmpInitialMoney;
                _tmpInitialMoney = _cursor.getDouble(_cursorIndexOfInitialMoney);
                final double _tmpRevenueMoney;
                _tmpRevenueMoney = _cursor.getDouble(_cursorIndexOfRevenueMoney);
                final double _tmpRevenueDineIn;
                _tmpRevenueDineIn = _cursor.getDouble(_cursorIndexOfRevenueDineIn);
                final double _tmpRevenueTakeAway;
                _tmpRevenueTakeAway = _cursor.getDouble(_cursorIndexOfRevenueTakeAway);
                final double _tmpRevenueDelivery;
                _tmpRevenueDelivery = _cursor.getDouble(_cursorIndexOfRevenueDelivery);
                final double _tmpPartnerFee;
                _tmpPartnerFee = _cursor.getDouble(_cursorIndexOfPartnerFee);
                final double _tmpPartnerFeeCard;
                _tmpPartnerFeeCard = _cursor.getDouble(_cursorIndexOfPartnerFeeCard);
                final int _tmpTimeStart;
                _tmpTimeStart = _cursor.getInt(_cursorIndexOfTimeStart);
                final int _tmpTimeEnd;
                _tmpTimeEnd = _cursor.getInt(_cursorIndexOfTimeEnd);
                final String _tmpNote;
                if (_cursor.isNull(_cursorIndexOfNote)) {
                  _tmpNote = null;
                } else {
                  _tmpNote = _cursor.getString(_cursorIndexOfNote);
                }
                final int _tmpCountOrder;
                _tmpCountOrder = _cursor.getInt(_cursorIndexOfCountOrder);
                final long _tmpModifiedOn;
                _tmpModifiedOn = _cursor.getLong(_cursorIndexOfModifiedOn);
                final double _tmpDeposit;
                _tmpDeposit = _cursor.getDouble(_cursorIndexOfDeposit);
                final double _tmpDepositRefund;
                _tmpDepositRefund = _cursor.getDouble(_cursorIndexOfDepositRefund);
                final Double _tmpWithdrawMoney;
                if (_cursor.isNull(_cursorIndexOfWithdrawMoney)) {
                  _tmpWithdrawMoney = null;
                } else {
                  _tmpWithdrawMoney = _cursor.getDouble(_cursorIndexOfWithdrawMoney);
                }
                final Double _tmpMoneyDebt;
                if (_cursor.isNull(_cursorIndexOfMoneyDebt)) {
                  _tmpMoneyDebt = null;
                } else {
                  _tmpMoneyDebt = _cursor.getDouble(_cursorIndexOfMoneyDebt);
                }
                _tmpCash = new SPCashDrawerEntity(_tmpClientId,_tmpDeviceId,_tmpUserId,_tmpCashierName,_tmpStatus,_tmpExpectedMoney,_tmpTippedMoney,_tmpCollectedMoney,_tmpRefundMoney,_tmpReceivedMoney,_tmpExpenseMoney,_tmpInitialMoney,_tmpRevenueMoney,_tmpRevenueDineIn,_tmpRevenueTakeAway,_tmpRevenueDelivery,_tmpPartnerFee,_tmpPartnerFeeCard,_tmpTimeStart,_tmpTimeEnd,_tmpNote,_tmpCountOrder,_tmpModifiedOn,_tmpDeposit,_tmpDepositRefund,_tmpWithdrawMoney,_tmpMoneyDebt);
              }  else  {
                _tmpCash = null;
              }
              ArrayList<SPCashFlowEntity> _tmpSpCashFlowCollection;
              // A row whose client_id is NULL is keyed under null in the map. Its list stays
              // empty, because cash_id IN (NULL) matches no flow row.
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfClientId);
              _tmpSpCashFlowCollection = _collectionSpCashFlow.get(_tmpKey_1);
              if (_tmpSpCashFlowCollection == null) {
                _tmpSpCashFlowCollection = new ArrayList<SPCashFlowEntity>();
              }
              _item = new SPCashEntity(_tmpCash,_tmpSpCashFlowCollection);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Reports no type converters: every column maps to a String, a number or a boxed Double that
   * SQLite stores directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Loads sp_cash_flow rows whose cash_id is one of the map's keys and appends each row to that
   * key's list. It returns nothing and works by mutating the lists already in _map, so callers
   * read those lists after it returns. It runs inside the caller's transaction and opens none of
   * its own.
   */
  private void __fetchRelationshipspCashFlowAscomSapoFnbStaffDataEntityCashSPCashFlowEntity(
      final ArrayMap<String, ArrayList<SPCashFlowEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No keys means the caller found no drawer rows, so no query is run and the map is left as it
    // is.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite's long-standing default cap on bound parameters is 999. Larger key sets are therefore
    // split into batches of at most 999, and the method calls itself on each batch.
    if (_map.size() > 999) {
      // Initial capacity 999 matches the batch size, so the batch map never has to grow while it
      // fills.
      ArrayMap<String, ArrayList<SPCashFlowEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<SPCashFlowEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The batch map holds the same list objects as _map, so flows added during a recursive
        // call land in the caller's lists with no copying back.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // Example: 2500 keys flush full batches when _mapIndex reaches 999 and 1998, and the
        // remaining 502 go in the final call after the loop, which makes three queries in total.
        if (_tmpIndex == 999) {
          __fetchRelationshipspCashFlowAscomSapoFnbStaffDataEntityCashSPCashFlowEntity(_tmpInnerMap);
          // A fresh map for each batch, so keys already sent in the previous batch are not bound
          // again in the next IN list.
          _tmpInnerMap = new ArrayMap<String, ArrayList<SPCashFlowEntity>>(999);
          _tmpIndex = 0;
        }
      }
      // Flushes the partial last batch. When the key count is an exact multiple of 999, _tmpIndex
      // is 0 here and no empty query is made.
      if(_tmpIndex > 0) {
        __fetchRelationshipspCashFlowAscomSapoFnbStaffDataEntityCashSPCashFlowEntity(_tmpInnerMap);
      }
      // Returns so that the oversized map is never bound as one IN list.
      return;
    }
    // The IN list is built at run time because the number of keys varies from call to call.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `client_id`,`cash_id`,`object_id`,`cashier_id`,`cashier_name`,`money`,`type`,`payment_method_id`,`payment_method_name`,`reason_id`,`note`,`client_time`,`modified_on`,`payment_method_type` FROM `sp_cash_flow` WHERE `cash_id` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one comma-separated question mark per key: three keys give IN (?,?,?), bound as
    // parameters 1 to 3 below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The parameter count equals the key count, since the query has no other parameters, hence the
    // 0 term.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding order need not match anything, because result rows are routed back by their own
    // cash_id, not by position. A null key binds NULL, which no cash_id equals under IN.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The third argument is false, so no cursor copy is requested; the cursor is read once and
    // closed in the finally.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 when cash_id is absent from the result. The method then returns
      // and leaves every list empty instead of throwing.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "cash_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // The remaining indexes use the throwing lookup, so a missing flow column fails the whole
      // read.
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
      final int _cursorIndexOfCashId = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_id");
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "object_id");
      final int _cursorIndexOfCashierId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashier_id");
      final int _cursorIndexOfCashierName = CursorUtil.getColumnIndexOrThrow(_cursor, "cashier_name");
      final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPaymentMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_id");
      final int _cursorIndexOfPaymentMethodName = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_name");
      final int _cursorIndexOfReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "reason_id");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfClientTime = CursorUtil.getColumnIndexOrThrow(_cursor, "client_time");
      final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_on");
      final int _cursorIndexOfPaymentMethodType = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_type");
      // Each flow row becomes its own entity with no merging, so two identical flow rows appear
      // twice in the list.
      while (_cursor.moveToNext()) {
        // The flow's cash_id is looked up among the drawer client_id keys; this lookup is the link
        // between the two tables.
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<SPCashFlowEntity> _tmpRelation = _map.get(_tmpKey);
        // Rows whose cash_id string is not a key in _map are skipped, not given a new list.
        if (_tmpRelation != null) {
          final String _tmpClientId;
          if (_cursor.isNull(_cursorIndexOfClientId)) {
            _tmpClientId = null;
          } else {
            _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
          }
          final String _tmpCashId;
          if (_cursor.isNull(_cursorIndexOfCashId)) {
            _tmpCashId = null;
          } else {
            _tmpCashId = _cursor.getString(_cursorIndexOfCashId);
          }
          final String _tmpObjectId;
          if (_cursor.isNull(_cursorIndexOfObjectId)) {
            _tmpObjectId = null;
          } else {
            _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
          }
          final String _tmpCashierId;
          if (_cursor.isNull(_cursorIndexOfCashierId)) {
            _tmpCashierId = null;
          } else {
            _tmpCashierId = _cursor.getString(_cursorIndexOfCashierId);
          }
          final String _tmpCashierName;
          if (_cursor.isNull(_cursorIndexOfCashierName)) {
            _tmpCashierName = null;
          } else {
            _tmpCashierName = _cursor.getString(_cursorIndexOfCashierName);
          }
          final double _tmpMoney;
          // money is read as a primitive double with no null check, and client_time with getInt.
          // The text columns around them are null-checked.
          _tmpMoney = _cursor.getDouble(_cursorIndexOfMoney);
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          final String _tmpPaymentMethodId;
          if (_cursor.isNull(_cursorIndexOfPaymentMethodId)) {
            _tmpPaymentMethodId = null;
          } else {
            _tmpPaymentMethodId = _cursor.getString(_cursorIndexOfPaymentMethodId);
          }
          final String _tmpPaymentMethodName;
          if (_cursor.isNull(_cursorIndexOfPaymentMethodName)) {
            _tmpPaymentMethodName = null;
          } else {
            _tmpPaymentMethodName = _cursor.getString(_cursorIndexOfPaymentMethodName);
          }
          final String _tmpReasonId;
          if (_cursor.isNull(_cursorIndexOfReasonId)) {
            _tmpReasonId = null;
          } else {
            _tmpReasonId = _cursor.getString(_cursorIndexOfReasonId);
          }
          final String _tmpNote;
          if (_cursor.isNull(_cursorIndexOfNote)) {
            _tmpNote = null;
          } else {
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
          }
          final int _tmpClientTime;
          _tmpClientTime = _cursor.getInt(_cursorIndexOfClientTime);
          final long _tmpModifiedOn;
          _tmpModifiedOn = _cursor.getLong(_cursorIndexOfModifiedOn);
          final String _tmpPaymentMethodType;
          if (_cursor.isNull(_cursorIndexOfPaymentMethodType)) {
            _tmpPaymentMethodType = null;
          } else {
            _tmpPaymentMethodType = _cursor.getString(_cursorIndexOfPaymentMethodType);
          }
          // Constructor arguments follow the 14-column SELECT order above, so changing the flow
          // entity means keeping both in step.
          final SPCashFlowEntity _item_1 = new SPCashFlowEntity(_tmpClientId,_tmpCashId,_tmpObjectId,_tmpCashierId,_tmpCashierName,_tmpMoney,_tmpType,_tmpPaymentMethodId,_tmpPaymentMethodName,_tmpReasonId,_tmpNote,_tmpClientTime,_tmpModifiedOn,_tmpPaymentMethodType);
          // Flows are appended in cursor order. The SQL has no ORDER BY, so the order within a
          // drawer's list is whatever SQLite returns.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closed in the finally so an exception during mapping still frees the cursor; the enclosing
      // transaction stays open until the calling read method ends it.
      _cursor.close();
    }
  }
}
