/*
 * Stores and reads rows of the sp_discounts table through a Room database. On the way in, each
 * SPDiscountsEntity becomes 31 bound statement arguments; on the way out, each result row is
 * rebuilt through the entity's 31-argument constructor. The constructor builds two write adapters:
 * one for INSERT OR REPLACE and one for UPDATE OR REPLACE, which matches rows on client_id. The
 * four write methods each run one of these adapters inside a database transaction. The five read
 * methods bind their filters to a pooled query, map the cursor column by column, and release the
 * cursor and the query in a finally block. Every method uses the one database handle given to the
 * constructor and has a Kotlin suspend signature, so it takes a Continuation and returns Object.
 */
package com.norsano.fnb.staff.data.local.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsano.fnb.staff.data.entity.discount.SPDiscountsEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Final and bound to one database instance; it overrides the suspend methods declared by the
 * abstract SPDiscountDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SPDiscountDao_Impl extends SPDiscountDao {
  // The database every method here runs against; both adapters are built on it too, so reads and
  // writes all go through this same instance.
  private final RoomDatabase __db;

  // Built once and reused by insert and inserts. Its statement writes all 31 columns. Because the
  // verb is INSERT OR REPLACE, a new row that clashes with an existing one on a uniqueness
  // constraint of the table deletes the old row instead of failing the insert.
  private final EntityInsertionAdapter<SPDiscountsEntity> __insertionAdapterOfSPDiscountsEntity;

  // Reused by both update overloads. Its statement rewrites all 31 columns of the row whose
  // client_id equals the entity's own client id, which is bound a second time as argument 32.
  private final EntityDeletionOrUpdateAdapter<SPDiscountsEntity> __updateAdapterOfSPDiscountsEntity;

  // Takes the database that owns sp_discounts and prepares both write adapters up front, so later
  // calls only bind and execute.
  public SPDiscountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insertion adapter: insert calls bind to fill the placeholders of the query from createQuery,
    // then executes it once per entity.
    this.__insertionAdapterOfSPDiscountsEntity = new EntityInsertionAdapter<SPDiscountsEntity>(__db) {
      // Argument positions follow the column list in createQuery exactly: 1 is client_id, 2 is
      // store_id, and so on up to 31 for apply_for_gift_item. Adding, removing or reordering a
      // column means changing both places together, and the update adapter as well.
      @Override
      public void bind(SupportSQLiteStatement stmt, SPDiscountsEntity value) {
        // Nullable text fields are bound as SQL NULL when absent, so a later read of that column
        // gives back null through the isNull checks in the finders.
        if (value.getClientId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClientId());
        }
        // store_id, value, apply_from_activated, apply_from, active, created_on and dirty are
        // bound with no null check, so the entity has to supply a value for each of them.
        stmt.bindLong(2, value.getStoreId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        // value is stored through bindDouble, so a fractional amount such as 12.5 keeps its
        // fraction; the finders read it back with getDouble.
        stmt.bindDouble(5, value.getValue());
        stmt.bindLong(6, value.getApplyFromActivated());
        stmt.bindLong(7, value.getApplyFrom());
        if (value.getApplyFor() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getApplyFor());
        }
        if (value.getApplyTargetList() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getApplyTargetList());
        }
        stmt.bindLong(10, value.getActive());
        stmt.bindLong(11, value.getCreateOn());
        // modified_on may be null, unlike created_on: a missing modification time stays NULL in
        // the row and reads back as a null Long.
        if (value.getModifyOn() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getModifyOn());
        }
        if (value.getSpecificTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSpecificTime());
        }
        if (value.getDayOfWeek() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDayOfWeek());
        }
        // Nullable Boolean flags pass through an Integer step: TRUE becomes 1, FALSE becomes 0 and
        // null stays NULL, so the column keeps three states. The finders reverse this, mapping 0
        // to false, any other number to true and NULL to null.
        final Integer _tmp;
        if (value.getShareApply() == null) {
          _tmp = null;
        } else {
          _tmp = value.getShareApply() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp);
        }
        final Integer _tmp_1;
        // automatically_applied uses the same three-state encoding as apply_along_other_promotions
        // just above.
        if (value.getAuto() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getAuto() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_1);
        }
        // from_date, from_minute, to_date, to_minute and maximum_reduction_value are nullable
        // numbers bound with bindLong. Each finder reads them back as Integer through getInt,
        // after testing for NULL.
        if (value.getFromDate() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getFromDate());
        }
        if (value.getFromMinute() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getFromMinute());
        }
        if (value.getToDate() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getToDate());
        }
        if (value.getToMinute() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getToMinute());
        }
        if (value.getMaxReduce() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getMaxReduce());
        }
        // dirty is bound as a plain number with no null check, so every row written here carries a
        // value in it.
        stmt.bindLong(22, value.getDirty());
        if (value.getCollectionsApply() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCollectionsApply());
        }
        if (value.getApplyForCustomer() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getApplyForCustomer());
        }
        // isDeleted is a primitive boolean, so this flag has only two states: true is stored as 1
        // and false as 0. That is exactly what the finders' is_deleted = ? filters compare
        // against.
        final int _tmp_2;
        _tmp_2 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(25, _tmp_2);
        if (value.getMaxDiscountVariant() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getMaxDiscountVariant());
        }
        if (value.getTargetVariants() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getTargetVariants());
        }
        if (value.getDiscountVariants() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getDiscountVariants());
        }
        if (value.getLoyaltyApply() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getLoyaltyApply());
        }
        // apply_mod_option and, below it, apply_for_gift_item repeat the three-state Boolean
        // encoding; they are the last two of the 31 arguments.
        final Integer _tmp_3;
        if (value.getApplyModOption() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getApplyModOption() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.getApplyForGiftItem() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getApplyForGiftItem() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, _tmp_4);
        }
      }

      // This column order gives positions 1 to 31 in bind their meaning. The 31 question marks
      // must stay equal in number to the listed columns, or binding fails or lands values in the
      // wrong columns.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `sp_discounts` (`client_id`,`store_id`,`name`,`type`,`value`,`apply_from_activated`,`apply_from`,`apply_for`,`apply_target_list`,`active`,`created_on`,`modified_on`,`specific_time_applied`,`day_of_week`,`apply_along_other_promotions`,`automatically_applied`,`from_date`,`from_minute`,`to_date`,`to_minute`,`maximum_reduction_value`,`dirty`,`collections_apply`,`apply_for_customer`,`is_deleted`,`max_discount_variant`,`target_variants`,`discount_variants`,`loyalty_card_apply`,`apply_mod_option`,`apply_for_gift_item`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Update adapter: handle and handleMultiple call bind, then execute the statement once per
    // entity.
    this.__updateAdapterOfSPDiscountsEntity = new EntityDeletionOrUpdateAdapter<SPDiscountsEntity>(__db) {
      // Positions 1 to 31 mirror the insertion adapter one for one, so a change to either bind
      // method must be repeated in the other. Position 32 is extra and feeds the WHERE clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, SPDiscountsEntity value) {
        if (value.getClientId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClientId());
        }
        stmt.bindLong(2, value.getStoreId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        // Same double binding as on the insert path; a value of 0.0 is written as 0.0, not as
        // NULL.
        stmt.bindDouble(5, value.getValue());
        stmt.bindLong(6, value.getApplyFromActivated());
        stmt.bindLong(7, value.getApplyFrom());
        if (value.getApplyFor() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getApplyFor());
        }
        if (value.getApplyTargetList() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getApplyTargetList());
        }
        stmt.bindLong(10, value.getActive());
        stmt.bindLong(11, value.getCreateOn());
        if (value.getModifyOn() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getModifyOn());
        }
        if (value.getSpecificTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSpecificTime());
        }
        if (value.getDayOfWeek() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDayOfWeek());
        }
        // Same three-state encoding as on the insert path, so an update can set a flag back to
        // NULL by carrying a null Boolean.
        final Integer _tmp;
        if (value.getShareApply() == null) {
          _tmp = null;
        } else {
          _tmp = value.getShareApply() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp);
        }
        final Integer _tmp_1;
        if (value.getAuto() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getAuto() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_1);
        }
        if (value.getFromDate() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getFromDate());
        }
        if (value.getFromMinute() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getFromMinute());
        }
        if (value.getToDate() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getToDate());
        }
        if (value.getToMinute() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getToMinute());
        }
        if (value.getMaxReduce() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getMaxReduce());
        }
        stmt.bindLong(22, value.getDirty());
        if (value.getCollectionsApply() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCollectionsApply());
        }
        if (value.getApplyForCustomer() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getApplyForCustomer());
        }
        // is_deleted is written as 0 or 1 here too. An update whose entity has isDeleted true
        // marks the row as deleted rather than removing it; no method here issues a DELETE.
        final int _tmp_2;
        _tmp_2 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(25, _tmp_2);
        if (value.getMaxDiscountVariant() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getMaxDiscountVariant());
        }
        if (value.getTargetVariants() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getTargetVariants());
        }
        if (value.getDiscountVariants() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getDiscountVariants());
        }
        if (value.getLoyaltyApply() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getLoyaltyApply());
        }
        final Integer _tmp_3;
        if (value.getApplyModOption() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getApplyModOption() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.getApplyForGiftItem() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getApplyForGiftItem() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, _tmp_4);
        }
        // The client id is bound a second time, at position 32, for WHERE client_id = ?. If it is
        // null, NULL is bound, and since NULL = NULL is not true in SQL, the statement matches no
        // row and changes nothing.
        if (value.getClientId() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getClientId());
        }
      }

      // Setting client_id to the value it already has leaves the key as it was. The OR REPLACE
      // clause means that if the new values break a uniqueness constraint, the conflicting row is
      // deleted so the update can go through.
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `sp_discounts` SET `client_id` = ?,`store_id` = ?,`name` = ?,`type` = ?,`value` = ?,`apply_from_activated` = ?,`apply_from` = ?,`apply_for` = ?,`apply_target_list` = ?,`active` = ?,`created_on` = ?,`modified_on` = ?,`specific_time_applied` = ?,`day_of_week` = ?,`apply_along_other_promotions` = ?,`automatically_applied` = ?,`from_date` = ?,`from_minute` = ?,`to_date` = ?,`to_minute` = ?,`maximum_reduction_value` = ?,`dirty` = ?,`collections_apply` = ?,`apply_for_customer` = ?,`is_deleted` = ?,`max_discount_variant` = ?,`target_variants` = ?,`discount_variants` = ?,`loyalty_card_apply` = ?,`apply_mod_option` = ?,`apply_for_gift_item` = ? WHERE `client_id` = ?";
      }
    };
  }

  // Adds or replaces one discount. CoroutinesRoom.execute with true runs the callable on Room's
  // transaction path and suspends the caller until it finishes. The explicit begin,
  // setTransactionSuccessful and end calls inside make the write commit only when insert returns
  // normally.
  @Override
  public Object insert(final SPDiscountsEntity entity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only when insert does not throw. If insert throws,
        // endTransaction in the finally block rolls the write back and the exception reaches the
        // suspended caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSPDiscountsEntity.insert(entity);
          __db.setTransactionSuccessful();
          // The coroutine completes with Unit, so the caller gets no row id or other sign of which
          // row was written or replaced.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Adds or replaces a whole list in one transaction: either every entity is written, or, if any
  // bind or execute throws, none is. An empty list opens and commits a transaction that writes
  // nothing. An entity later in the list replaces an earlier one it clashes with on a uniqueness
  // constraint.
  @Override
  public Object inserts(final List<? extends SPDiscountsEntity> entitys,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter loops over the list, reusing one compiled statement, and binds and
          // executes once per element in list order.
          __insertionAdapterOfSPDiscountsEntity.insert(entitys);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Rewrites one discount in place, matched by its client id. If that client id is not in the
  // table, no row is created and the call still completes normally with Unit.
  @Override
  public Object update(final SPDiscountsEntity entity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed, but the count is dropped here, so the
          // caller cannot tell a match from a miss.
          __updateAdapterOfSPDiscountsEntity.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // List form of update: each entity is matched by its own client id. All of them are written in a
  // single transaction, so a failure part way through leaves every row as it was.
  @Override
  public Object update(final List<? extends SPDiscountsEntity> entitys,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple executes the statement once per element; an element with no matching
          // row changes nothing and raises no error.
          __updateAdapterOfSPDiscountsEntity.handleMultiple(entitys);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns every discount whose active column equals the given number and whose is_deleted flag
  // matches. For example, findAll(1, false) binds 1 and 0 and yields rows with active = 1 and
  // is_deleted = 0. With no matching row, the result is an empty list rather than null.
  @Override
  public Object findAll(final int active, final boolean isDeleted,
      final Continuation<? super List<SPDiscountsEntity>> continuation) {
    final String _sql = "SELECT * FROM sp_discounts WHERE active =?  AND is_deleted= ? ";
    // acquire hands out a pooled query object sized for two arguments. It has to be given back
    // with release, which the finally block inside the callable does after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, active);
    _argIndex = 2;
    final int _tmp;
    // The boolean becomes 1 or 0 to match how the adapters write is_deleted, so false finds rows
    // stored with 0.
    _tmp = isDeleted ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // The cancellation signal is passed to CoroutinesRoom.execute together with the callable that
    // runs the query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened around this read. The coroutine suspends until the
    // callable has built the whole list.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SPDiscountsEntity>>() {
      @Override
      public List<SPDiscountsEntity> call() throws Exception {
        // The cursor is opened with no copy of its data and no cancellation signal. The try that
        // follows closes it whatever happens while rows are read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, not once per row, so SELECT *
          // may return the columns in any order. A missing column makes getColumnIndexOrThrow
          // throw, and the whole call fails with that exception.
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfApplyFromActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "apply_from_activated");
          final int _cursorIndexOfApplyFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "apply_from");
          final int _cursorIndexOfApplyFor = CursorUtil.getColumnIndexOrThrow(_cursor, "apply_for");
          final int _cursorIndexOfApplyTargetList = CursorUtil.getColumnIndexOrThrow(_cursor, "apply_target_list");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfCreateOn = CursorUtil.getColumnIndexOrThrow(_cursor, "created_on");
          final int _cursorIndexOfModifyOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_on");
          final int _cursorIndexOfSpecificTime = CursorUtil.getColumnIndexOrThrow(_cursor, "specific_time_applied");
          final int _cursorIndexOfDayOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "day_of_week");
          final int _cursorIndexOfShareApply = CursorUtil.getColumnIndexOrThrow(_cursor, "apply_along_other_promotions");
          final int _cursorIndexOfIsAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "automatically_applied");
          final int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "from_date");
          final int _cursorIndexOfFromMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "from_minute");
          final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "to_date");
          final int _cursorIndexOfToMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "to_minute");
          final int _cursorIndexOfMaxReduce = CursorUtil.getColumnIndexOrThrow(_cursor, "maximum_reduction_value");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _cursorIndexOfCollectionsApply = CursorUtil.getColumnIndexOrThrow(_cursor, "collections_apply");
          final int _cursorIndexOfApplyForCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "apply_for_customer");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfMaxDiscountVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "max_discount_variant");
          final int _cursorIndexOfTargetVariants = CursorUtil.getColumnIndexOrThrow(_cursor, "target_variants");
          final int _cursorIndexOfDiscountVariants = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_variants");
          final int _cursorIndexOfLoyaltyApply = CursorUtil.getColumnIndexOrThrow(_cursor, "loyalty_card_apply");
          final int _cursorIndexOfApplyModOption = CursorUtil.getColumnIndexOrThrow(_cursor, "apply_mod_option");
          final int _cursorIndexOfApplyForGiftItem = CursorUtil.getColumnIndexOrThrow(_cursor, "apply_for_gift_item");
          // The list is sized to the row count up front and fills in cursor order. The SQL has no
          // ORDER BY, so that order is whatever SQLite returns.
          final List<SPDiscountsEntity> _result = new ArrayList<SPDiscountsEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SPDiscountsEntity _item;
            final String _tmpClientId;
            // Nullable text columns are tested with isNull before reading, so a NULL column
            // becomes a null field in the entity.
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            final int _tmpStoreId;
            // store_id, value, the two apply_from columns, active, created_on and dirty are read
            // straight into primitives with no isNull test. This matches the adapters, which never
            // bind NULL to these columns.
            _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final double _tmpValue;
            // value comes back as a double, the same type the adapters bind, so no precision is
            // lost between write and read.
            _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
            final int _tmpApplyFromActivated;
            _tmpApplyFromActivated = _cursor.getInt(_cursorIndexOfApplyFromActivated);
            final int _tmpApplyFrom;
            _tmpApplyFrom = _cursor.getInt(_cursorIndexOfApplyFrom);
            final String _tmpApplyFor;
            if (_cursor.isNull(_cursorIndexOfApplyFor)) {
              _tmpApplyFor = null;
            } else {
              _tmpApplyFor = _cursor.getString(_cursorIndexOfApplyFor);
            }
            final String _tmpApplyTargetList;
            if (_cursor.isNull(_cursorIndexOfApplyTargetList)) {
              _tmpApplyTargetList = null;
            } else {
              _tmpApplyTargetList = _cursor.getString(_cursorIndexOfApplyTargetList);
            }
            final int _tmpActive;
            _tmpActive = _cursor.getInt(_cursorIndexOfActive);
            final long _tmpCreateOn;
            _tmpCreateOn = _cursor.getLong(_cursorIndexOfCreateOn);
            // modified_on is read into a Long only when it is not NULL, keeping a missing
            // modification time distinct from a time of 0.
            final Long _tmpModifyOn;
            if (_cursor.isNull(_cursorIndexOfModifyOn)) {
              _tmpModifyOn = null;
            } else {
              _tmpModifyOn = _cursor.getLong(_cursorIndexOfModifyOn);
            }
            final String _tmpSpecificTime;
            if (_cursor.isNull(_cursorIndexOfSpecificTime)) {
              _tmpSpecificTime = null;
            } else {
              _tmpSpecificTime = _cursor.getString(_cursorIndexOfSpecificTime);
            }
            final String _tmpDayOfWeek;
            if (_cursor.isNull(_cursorIndexOfDayOfWeek)) {
              _tmpDayOfWeek = null;
            } else {
              _tmpDayOfWeek = _cursor.getString(_cursorIndexOfDayOfWeek);
            }
            final Boolean _tmpShareApply;
            final Integer _tmp;
            // Three-state flag decoding: NULL gives null, 0 gives false and any other integer
            // gives true, so a stored 1 and a stored 2 both read as true.
            if (_cursor.isNull(_cursorIndexOfShareApply)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfShareApply);
            }
            if(_tmp == null) {
              _tmpShareApply = null;
            } else {
              _tmpShareApply = _tmp != 0;
            }
            final Boolean _tmpIsAuto;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsAuto)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsAuto);
            }
            if(_tmp_1 == null) {
              _tmpIsAuto = null;
            } else {
              _tmpIsAuto = _tmp_1 != 0;
            }
            // These five nullable numbers are read with getInt into Integer only after an isNull
            // test, so a NULL column comes back as null and is not confused with 0.
            final Integer _tmpFromDate;
            if (_cursor.isNull(_cursorIndexOfFromDate)) {
              _tmpFromDate = null;
            } else {
              _tmpFromDate = _cursor.getInt(_cursorIndexOfFromDate);
            }
            final Integer _tmpFromMinute;
            if (_cursor.isNull(_cursorIndexOfFromMinute)) {
              _tmpFromMinute = null;
            } else {
              _tmpFromMinute = _cursor.getInt(_cursorIndexOfFromMinute);
            }
            final Integer _tmpToDate;
            if (_cursor.isNull(_cursorIndexOfToDate)) {
              _tmpToDate = null;
            } else {
              _tmpToDate = _cursor.getInt(_cursorIndexOfToDate);
            }
            final Integer _tmpToMinute;
            if (_cursor.isNull(_cursorIndexOfToMinute)) {
              _tmpToMinute = null;
            } else {
              _tmpToMinute = _cursor.getInt(_cursorIndexOfToMinute);
            }
            final Integer _tmpMaxReduce;
            if (_cursor.isNull(_cursorIndexOfMaxReduce)) {
              _tmpMaxReduce = null;
            } else {
              _tmpMaxReduce = _cursor.getInt(_cursorIndexOfMaxReduce);
            }
            final int _tmpDirty;
            // dirty is carried through as the raw stored number, not turned into a flag, so
            // whatever integer the adapters wrote comes back unchanged.
            _tmpDirty = _cursor.getInt(_cursorIndexOfDirty);
            final String _tmpCollectionsApply;
            if (_cursor.isNull(_cursorIndexOfCollectionsApply)) {
              _tmpCollectionsApply = null;
            } else {
              _tmpCollectionsApply = _cursor.getString(_cursorIndexOfCollectionsApply);
            }
            final String _tmpApplyForCustomer;
            if (_cursor.isNull(_cursorIndexOfApplyForCustomer)) {
              _tmpApplyForCustomer = null;
            } else {
              _tmpApplyForCustomer = _cursor.getString(_cursorIndexOfApplyForCustomer);
            }
            // is_deleted has no isNull test and maps any non-zero integer to true. In this method
            // it always equals the isDeleted argument, because the WHERE clause filtered on it.
            final boolean _tmpIsDeleted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_2 != 0;
            final Integer _tmpMaxDiscountVariant;
            if (_cursor.isNull(_cursorIndexOfMaxDiscountVariant)) {
              _tmpMaxDiscountVariant = null;
            } else {
              _tmpMaxDiscountVariant = _cursor.getInt(_cursorIndexOfMaxDiscountVariant);
            }
            final String _tmpTargetVariants;
            if (_cursor.isNull(_cursorIndexOfTargetVariants)) {
              _tmpTargetVariants = null;
            } else {
              _tmpTargetVariants = _cursor.getString(_cursorIndexOfTargetVariants);
            }
            final String _tmpDiscountVariants;
            if (_cursor.isNull(_cursorIndexOfDiscountVariants)) {
              _tmpDiscountVariants = null;
            } else {
              _tmpDiscountVariants = _cursor.getString(_cursorIndexOfDiscountVariants);
            }
            final String _tmpLoyaltyApply;
            if (_cursor.isNull(_cursorIndexOfLoyaltyApply)) {
              _tmpLoyaltyApply = null;
            } else {
              _tmpLoyaltyApply = _cursor.getString(_cursorIndexOfLoyaltyApply);
            }
            final Boolean _tmpApplyModOption;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfApplyModOption)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfApplyModOption);
            }
            if(_tmp_3 == null) {
              _tmpApplyModOption = null;
            } else {
              _tmpApplyModOption = _tmp_3 != 0;
            }
            final Boolean _tmpApplyForGiftItem;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfApplyForGiftItem)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfApplyForGiftItem);
            }
            if(_tmp_4 == null) {
              _tmpApplyForGiftItem = null;
            } else {
              _tmpApplyForGiftItem = _tmp_4 != 0;
            }
            // Arguments are passed by position in the order of the entity's constructor, which
            // matches the insert column list. Two swapped arguments of the same type would still
            // compile but would fill the wrong fields.
            _item = new SPDiscountsEntity(_tmpClientId,_tmpStoreId,_tmpName,_tmpType,_tmpValue,_tmpApplyFromActivated,_tmpApplyFrom,_tmpApplyFor,_tmpApplyTargetList,_tmpActive,_tmpCreateOn,_tmpModifyOn,_tmpSpecificTime,_tmpDayOfWeek,_tmpShareApply,_tmpIsAuto,_tmpFromDate,_tmpFromMinute,_tmpToDate,_tmpToMinute,_tmpMaxReduce,_tmpDirty,_tmpCollectionsApply,_tmpApplyForCustomer,_tmpIsDeleted,_tmpMaxDiscountVariant,_tmpTargetVariants,_tmpDiscountVariants,_tmpLoyaltyApply,_tmpApplyModOption,_tmpApplyForGiftItem);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the query goes back to the pool, so the query is not
          // reused while the cursor still needs it; both steps run even when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Name search among active discounts: active is fixed at 1, is_deleted must match isDeleted, and
  // a row is kept when its name matches either LIKE pattern. The caller supplies any wildcards;
  // for example, q1 = "%tea%" keeps a row named "Green tea". SQLite's LIKE ignores ASCII case by
  // default, so "TEA" would match as well.
  @Override
  public Object findAll(final String q1, final String q2, final boolean isDeleted,
      final Continuation<? super List<SPDiscountsEntity>> continuation) {
    // Three placeholders, in order: is_deleted, then the two patterns. The parentheses keep the OR
    // from escaping the AND conditions, so inactive rows never slip in through a name match.
    final String _sql = "SELECT * FROM sp_discounts WHERE active = 1  AND is_deleted= ? AND (name like ? or name like ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isDeleted ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // A null pattern binds NULL. name LIKE NULL is never true, so that half of the OR selects
    // nothing; if both patterns are null, the result is empty.
    if (q1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, q1);
    }
    _argIndex = 3;
    if (q2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, q2);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SPDiscountsEntity>>() {
      @Override
      public List<SPDiscountsEntity> call() throws Exception {
        // Same cursor handling as the other finders: opened without a copy and closed in the
        // finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfApplyFromActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "apply_from_activated");
          final int _cursorIndexOfApplyFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "apply_from");
          final int _cursorIndexOfApplyFor = CursorUtil.getColumnIndexOrThrow(_cursor, "apply_for");
          final int _cursorIndexOfApplyTargetList = CursorUtil.getColumnIndexOrThrow(_cursor, "apply_target_list");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfCreateOn = CursorUtil.getColumnIndexOrThrow(_cursor, "created_on");
          final int _cursorIndexOfModifyOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_on");
          final int _cursorIndexOfSpecificTime = CursorUtil.getColumnIndexOrThrow(_cursor, "specific_time_applied");
          final int _cursorIndexOfDayOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "day_of_week");
          final int _cursorIndexOfShareApply = CursorUtil.getColumnIndexOrThrow(_cursor, "apply_along_other_promotions");
          final int _cursorIndexOfIsAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "automatically_applied");
          final int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "from_date");
          final int _cursorIndexOfFromMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "from_minute");
          final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "to_date");
          final int _cursorIndexOfToMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "to_minute");
          final int _cursorIndexOfMaxReduce = CursorUtil.getColumnIndexOrThrow(_cursor, "maximum_reduction_value");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _cursorIndexOfCollectionsApply = CursorUtil.getColumnIndexOrThrow(_cursor, "collections_apply");
          final int _cursorIndexOfApplyForCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "apply_for_customer");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfMaxDiscountVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "max_discount_variant");
          final int _cursorIndexOfTargetVariants = CursorUtil.getColumnIndexOrThrow(_cursor, "target_variants");
          final int _cursorIndexOfDiscountVariants = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_variants");
          final int _cursorIndexOfLoyaltyApply = CursorUtil.getColumnIndexOrThrow(_cursor, "loyalty_card_apply");
          final int _cursorIndexOfApplyModOption = CursorUtil.getColumnIndexOrThrow(_cursor, "apply_mod_option");
          final int _cursorIndexOfApplyForGiftItem = CursorUtil.getColumnIndexOrThrow(_cursor, "apply_for_gift_item");
          // As in the other list finders, an empty match gives an empty list, and rows come back
          // in no set order.
          final List<SPDiscountsEntity> _result = new ArrayList<SPDiscountsEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SPDiscountsEntity _item;
            final String _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            final int _tmpStoreId;
            _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final double _tmpValue;
            _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
            final int _tmpApplyFromActivated;
            _tmpApplyFromActivated = _cursor.getInt(_cursorIndexOfApplyFromActivated);
            final int _tmpApplyFrom;
            _tmpApplyFrom = _cursor.getInt(_cursorIndexOfApplyFrom);
            final String _tmpApplyFor;
            if (_cursor.isNull(_cursorIndexOfApplyFor)) {
              _tmpApplyFor = null;
            } else {
              _tmpApplyFor = _cursor.getString(_cursorIndexOfApplyFor);
            }
            final String _tmpApplyTargetList;
            if (_cursor.isNull(_cursorIndexOfApplyTargetList)) {
              _tmpApplyTargetList = null;
            } else {
              _tmpApplyTargetList = _cursor.getString(_cursorIndexOfApplyTargetList);
            }
            final int _tmpActive;
            _tmpActive = _cursor.getInt(_cursorIndexOfActive);
            final long _tmpCreateOn;
            _tmpCreateOn = _cursor.getLong(_cursorIndexOfCreateOn);
            final Long _tmpModifyOn;
            if (_cursor.isNull(_cursorIndexOfModifyOn)) {
              _tmpModifyOn = null;
            } else {
              _tmpModifyOn = _cursor.getLong(_cursorIndexOfModifyOn);
            }
            final String _tmpSpecificTime;
            if (_cursor.isNull(_cursorIndexOfSpecificTime)) {
              _tmpSpecificTime = null;
            } else {
              _tmpSpecificTime = _cursor.getString(_cursorIndexOfSpecificTime);
            }
            final String _tmpDayOfWeek;
            if (_cursor.isNull(_cursorIndexOfDayOfWeek)) {
              _tmpDayOfWeek = null;
            } else {
              _tmpDayOfWeek = _cursor.getString(_cursorIndexOfDayOfWeek);
            }
            final Boolean _tmpShareApply;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfShareApply)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfShareApply);
            }
            // Apply-along-other-promotions keeps its three states here as well: NULL stays null
            // rather than defaulting to false.
            if(_tmp_1 == null) {
              _tmpShareApply = null;
            } else {
              _tmpShareApply = _tmp_1 != 0;
            }
            final Boolean _tmpIsAuto;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsAuto)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsAuto);
            }
            if(_tmp_2 == null) {
              _tmpIsAuto = null;
            } else {
              _tmpIsAuto = _tmp_2 != 0;
            }
            final Integer _tmpFromDate;
            if (_cursor.isNull(_cursorIndexOfFromDate)) {
              _tmpFromDate = null;
            } else {
              _tmpFromDate = _cursor.getInt(_cursorIndexOfFromDate);
            }
            final Integer _tmpFromMinute;
            if (_cursor.isNull(_cursorIndexOfFromMinute)) {
              _tmpFromMinute = null;
            } else {
              _tmpFromMinute = _cursor.getInt(_cursorIndexOfFromMinute);
            }
            final Integer _tmpToDate;
            if (_cursor.isNull(_cursorIndexOfToDate)) {
              _tmpToDate = null;
            } else {
              _tmpToDate = _cursor.getInt(_cursorIndexOfToDate);
            }
            final Integer _tmpToMinute;
            if (_cursor.isNull(_cursorIndexOfToMinute)) {
              _tmpToMinute = null;
            } else {
              _tmpToMinute = _cursor.getInt(_cursorIndexOfToMinute);
            }
            final Integer _tmpMaxReduce;
            if (_cursor.isNull(_cursorIndexOfMaxReduce)) {
              _tmpMaxReduce = null;
            } else {
              _tmpMaxReduce = _cursor.getInt(_cursorIndexOfMaxReduce);
            }
            final int _tmpDirty;
            _tmpDirty = _cursor.getInt(_cursorIndexOfDirty);
            final String _tmpCollectionsApply;
            if (_cursor.isNull(_cursorIndexOfCollectionsApply)) {
              _tmpCollectionsApply = null;
            } else {
              _tmpCollectionsApply = _cursor.getString(_cursorIndexOfCollectionsApply);
            }
            final String _tmpApplyForCustomer;
            if (_cursor.isNull(_cursorIndexOfApplyForCustomer)) {
              _tmpApplyForCustomer = null;
            } else {
              _tmpApplyForCustomer = _cursor.getString(_cursorIndexOfApplyForCustomer);
            }
            // is_deleted here also equals the isDeleted argument, since the WHERE clause required
            // it on every row.
            final boolean _tmpIsDeleted;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_3 != 0;
            final Integer _tmpMaxDiscountVariant;
            if (_cursor.isNull(_cursorIndexOfMaxDiscountVariant)) {
              _tmpMaxDiscountVariant = null;
            } else {
              _tmpMaxDiscountVariant = _cursor.getInt(_cursorIndexOfMaxDiscountVariant);
            }
            final String _tmpTargetVariants;
            if (_cursor.isNull(_cursorIndexOfTargetVariants)) {
              _tmpTargetVariants = null;
            } else {
              _tmpTargetVariants = _cursor.getString(_cursorIndexOfTargetVariants);
            }
            final String _tmpDiscountVariants;
            if (_cursor.isNull(_cursorIndexOfDiscountVariants)) {
              _tmpDiscountVariants = null;
            } else {
              _tmpDiscountVariants = _cursor.getString(_cursorIndexOfDiscountVariants);
            }
            final String _tmpLoyaltyApply;
            if (_cursor.isNull(_cursorIndexOfLoyaltyApply)) {
              _tmpLoyaltyApply = null;
            } else {
              _tmpLoyaltyApply = _cursor.getString(_cursorIndexOfLoyaltyApply);
            }
            final Boolean _tmpApplyModOption;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfApplyModOption)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfApplyModOption);
            }
            if(_tmp_4 == null) {
              _tmpApplyModOption = null;
            } else {
              _tmpApplyModOption = _tmp_4 != 0;
            }
            final Boolean _tmpApplyForGiftItem;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfApplyForGiftItem)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfApplyForGiftItem);
            }
            if(_tmp_5 == null) {
              _tmpApplyForGiftItem = null;
            } else {
              _tmpApplyForGiftItem = _tmp_5 != 0;
            }
            // Same constructor order as the other finders. A column added to the table has to be
            // read and passed here too, in each of the five finders.
            _item = new SPDiscountsEntity(_tmpClientId,_tmpStoreId,_tmpName,_tmpType,_tmpValue,_tmpApplyFromActivated,_tmpApplyFrom,_tmpApplyFor,_tmpApplyTargetList,_tmpActive,_tmpCreateOn,_tmpModifyOn,_tmpSpecificTime,_tmpDayOfWeek,_tmpShareApply,_tmpIsAuto,_tmpFromDate,_tmpFromMinute,_tmpToDate,_tmpToMinute,_tmpMaxReduce,_tmpDirty,_tmpCollectionsApply,_tmpApplyForCustomer,_tmpIsDeleted,_tmpMaxDiscountVariant,_tmpTargetVariants,_tmpDiscountVariants,_tmpLoyaltyApply,_tmpApplyModOption,_tmpApplyForGiftItem);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Fetches one discount by client id, also requiring the given active value and deleted flag. If
  // no row passes all three tests, the result is null rather than an exception. For example,
  // findById(id, 1, false) misses a row with that id whose active is 0.
  @Override
  public Object findById(final String clientId, final int active, final boolean isDeleted,
      final Continuation<? super SPDiscountsEntity> continuation) {
    // LIMIT 1 stops after the first match. Because there is no ORDER BY, if several rows shared
    // the client id, which one comes back is not fixed.
    final String _sql = "SELECT * FROM sp_discounts WHERE client_id= ? AND active = ?  AND is_deleted= ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null clientId binds NULL, and client_id = NULL is never true, so the method then completes
    // with null.
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, active);
    _argIndex = 3;
    final int _tmp;
    _tmp = isDeleted ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SPDiscountsEntity>() {
      @Override
      public SPDiscountsEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfApplyFromActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "apply_from_activated");
          final int _cursorIndexOfApplyFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "apply_from");
          final int _cursorIndexOfApplyFor = CursorUtil.getColumnIndexOrThrow(_cursor, "apply_for");
          final int _cursorIndexOfApplyTargetList = CursorUtil.getColumnIndexOrThrow(_cursor, "apply_target_list");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfCreateOn = CursorUtil.getColumnIndexOrThrow(_cursor, "created_on");
          final int _cursorIndexOfModifyOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_on");
          final int _cursorIndexOfSpecificTime = CursorUtil.getColumnIndexOrThrow(_cursor, "specific_time_applied");
          final int _cursorIndexOfDayOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "day_of_week");
          final int _cursorIndexOfShareApply = CursorUtil.getColumnIndexOrThrow(_cursor, "apply_along_other_promotions");
          final int _cursorIndexOfIsAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "automatically_applied");
          final int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "from_date");
          final int _cursorIndexOfFromMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "from_minute");
          final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "to_date");
          final int _cursorIndexOfToMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "to_minute");
          final int _cursorIndexOfMaxReduce = CursorUtil.getColumnIndexOrThrow(_cursor, "maximum_reduction_value");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _cursorIndexOfCollectionsApply = CursorUtil.getColumnIndexOrThrow(_cursor, "collections_apply");
          final int _cursorIndexOfApplyForCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "apply_for_customer");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfMaxDiscountVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "max_discount_variant");
          final int _cursorIndexOfTargetVariants = CursorUtil.getColumnIndexOrThrow(_cursor, "target_variants");
          final int _cursorIndexOfDiscountVariants = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_variants");
          final int _cursorIndexOfLoyaltyApply = CursorUtil.getColumnIndexOrThrow(_cursor, "loyalty_card_apply");
          final int _cursorIndexOfApplyModOption = CursorUtil.getColumnIndexOrThrow(_cursor, "apply_mod_option");
          final int _cursorIndexOfApplyForGiftItem = CursorUtil.getColumnIndexOrThrow(_cursor, "apply_for_gift_item");
          final SPDiscountsEntity _result;
          // moveToFirst returns false on an empty cursor, which sends control to the else branch
          // and a null result.
          if(_cursor.moveToFirst()) {
            final String _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            final int _tmpStoreId;
            _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            // The discount amount is taken as a double exactly as the adapters stored it.
            final double _tmpValue;
            _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
            final int _tmpApplyFromActivated;
            _tmpApplyFromActivated = _cursor.getInt(_cursorIndexOfApplyFromActivated);
            final int _tmpApplyFrom;
            _tmpApplyFrom = _cursor.getInt(_cursorIndexOfApplyFrom);
            final String _tmpApplyFor;
            if (_cursor.isNull(_cursorIndexOfApplyFor)) {
              _tmpApplyFor = null;
            } else {
              _tmpApplyFor = _cursor.getString(_cursorIndexOfApplyFor);
            }
            final String _tmpApplyTargetList;
            if (_cursor.isNull(_cursorIndexOfApplyTargetList)) {
              _tmpApplyTargetList = null;
            } else {
              _tmpApplyTargetList = _cursor.getString(_cursorIndexOfApplyTargetList);
            }
            final int _tmpActive;
            _tmpActive = _cursor.getInt(_cursorIndexOfActive);
            final long _tmpCreateOn;
            _tmpCreateOn = _cursor.getLong(_cursorIndexOfCreateOn);
            final Long _tmpModifyOn;
            if (_cursor.isNull(_cursorIndexOfModifyOn)) {
              _tmpModifyOn = null;
            } else {
              _tmpModifyOn = _cursor.getLong(_cursorIndexOfModifyOn);
            }
            final String _tmpSpecificTime;
            if (_cursor.isNull(_cursorIndexOfSpecificTime)) {
              _tmpSpecificTime = null;
            } else {
              _tmpSpecificTime = _cursor.getString(_cursorIndexOfSpecificTime);
            }
            final String _tmpDayOfWeek;
            if (_cursor.isNull(_cursorIndexOfDayOfWeek)) {
              _tmpDayOfWeek = null;
            } else {
              _tmpDayOfWeek = _cursor.getString(_cursorIndexOfDayOfWeek);
            }
            final Boolean _tmpShareApply;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfShareApply)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfShareApply);
            }
            if(_tmp == null) {
              _tmpShareApply = null;
            } else {
              _tmpShareApply = _tmp != 0;
            }
            final Boolean _tmpIsAuto;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsAuto)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsAuto);
            }
            if(_tmp_1 == null) {
              _tmpIsAuto = null;
            } else {
              _tmpIsAuto = _tmp_1 != 0;
            }
            final Integer _tmpFromDate;
            if (_cursor.isNull(_cursorIndexOfFromDate)) {
              _tmpFromDate = null;
            } else {
              _tmpFromDate = _cursor.getInt(_cursorIndexOfFromDate);
            }
            final Integer _tmpFromMinute;
            if (_cursor.isNull(_cursorIndexOfFromMinute)) {
              _tmpFromMinute = null;
            } else {
              _tmpFromMinute = _cursor.getInt(_cursorIndexOfFromMinute);
            }
            final Integer _tmpToDate;
            if (_cursor.isNull(_cursorIndexOfToDate)) {
              _tmpToDate = null;
            } else {
              _tmpToDate = _cursor.getInt(_cursorIndexOfToDate);
            }
            final Integer _tmpToMinute;
            if (_cursor.isNull(_cursorIndexOfToMinute)) {
              _tmpToMinute = null;
            } else {
              _tmpToMinute = _cursor.getInt(_cursorIndexOfToMinute);
            }
            final Integer _tmpMaxReduce;
            if (_cursor.isNull(_cursorIndexOfMaxReduce)) {
              _tmpMaxReduce = null;
            } else {
              _tmpMaxReduce = _cursor.getInt(_cursorIndexOfMaxReduce);
            }
            final int _tmpDirty;
            _tmpDirty = _cursor.getInt(_cursorIndexOfDirty);
            final String _tmpCollectionsApply;
            if (_cursor.isNull(_cursorIndexOfCollectionsApply)) {
              _tmpCollectionsApply = null;
            } else {
              _tmpCollectionsApply = _cursor.getString(_cursorIndexOfCollectionsApply);
            }
            final String _tmpApplyForCustomer;
            if (_cursor.isNull(_cursorIndexOfApplyForCustomer)) {
              _tmpApplyForCustomer = null;
            } else {
              _tmpApplyForCustomer = _cursor.getString(_cursorIndexOfApplyForCustomer);
            }
            final boolean _tmpIsDeleted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_2 != 0;
            final Integer _tmpMaxDiscountVariant;
            if (_cursor.isNull(_cursorIndexOfMaxDiscountVariant)) {
              _tmpMaxDiscountVariant = null;
            } else {
              _tmpMaxDiscountVariant = _cursor.getInt(_cursorIndexOfMaxDiscountVariant);
            }
            final String _tmpTargetVariants;
            if (_cursor.isNull(_cursorIndexOfTargetVariants)) {
              _tmpTargetVariants = null;
            } else {
              _tmpTargetVariants = _cursor.getString(_cursorIndexOfTargetVariants);
            }
            final String _tmpDiscountVariants;
            if (_cursor.isNull(_cursorIndexOfDiscountVariants)) {
              _tmpDiscountVariants = null;
            } else {
              _tmpDiscountVariants = _cursor.getString(_cursorIndexOfDiscountVariants);
            }
            final String _tmpLoyaltyApply;
            if (_cursor.isNull(_cursorIndexOfLoyaltyApply)) {
              _tmpLoyaltyApply = null;
            } else {
              _tmpLoyaltyApply = _cursor.getString(_cursorIndexOfLoyaltyApply);
            }
            final Boolean _tmpApplyModOption;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfApplyModOption)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfApplyModOption);
            }
            if(_tmp_3 == null) {
              _tmpApplyModOption = null;
            } else {
              _tmpApplyModOption = _tmp_3 != 0;
            }
            final Boolean _tmpApplyForGiftItem;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfApplyForGiftItem)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfApplyForGiftItem);
            }
            if(_tmp_4 == null) {
              _tmpApplyForGiftItem = null;
            } else {
              _tmpApplyForGiftItem = _tmp_4 != 0;
            }
            // Only the first row is mapped; LIMIT 1 means no second row is returned.
            _result = new SPDiscountsEntity(_tmpClientId,_tmpStoreId,_tmpName,_tmpType,_tmpValue,_tmpApplyFromActivated,_tmpApplyFrom,_tmpApplyFor,_tmpApplyTargetList,_tmpActive,_tmpCreateOn,_tmpModifyOn,_tmpSpecificTime,_tmpDayOfWeek,_tmpShareApply,_tmpIsAuto,_tmpFromDate,_tmpFromMinute,_tmpToDate,_tmpToMinute,_tmpMaxReduce,_tmpDirty,_tmpCollectionsApply,_tmpApplyForCustomer,_tmpIsDeleted,_tmpMaxDiscountVariant,_tmpTargetVariants,_tmpDiscountVariants,_tmpLoyaltyApply,_tmpApplyModOption,_tmpApplyForGiftItem);
          } else {
            // An empty cursor yields null, and the coroutine resumes with that null instead of
            // throwing.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Fetches the discounts whose client id appears in the array and that match the given active
  // value and deleted flag. The SQL is rebuilt on each call because the IN list needs one
  // placeholder per id; for three ids it ends with client_id IN (?,?,?). Ids not found are simply
  // absent from the result. An id repeated in the array still yields its row only once.
  @Override
  public Object findByIds(final String[] clientIds, final int active, final boolean isDeleted,
      final Continuation<? super List<SPDiscountsEntity>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // is_deleted comes first and active second here, the reverse of the other finders, so the bind
    // calls below use positions 1 and 2 in that order.
    _stringBuilder.append("SELECT * FROM sp_discounts WHERE is_deleted= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND active =");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND client_id IN (");
    // A null array throws NullPointerException here, before any query is built. An empty array
    // gives IN (), which SQLite accepts and which matches no row, so the result is an empty list.
    final int _inputSize = clientIds.length;
    // appendPlaceholders writes that many question marks separated by commas. SQLite caps how many
    // arguments one statement may take, so a very large array can make the query fail.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Two fixed arguments plus one per id: with three ids, _argCount is 2 + 3 = 5, and the ids
    // take positions 3, 4 and 5.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isDeleted ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, active);
    _argIndex = 3;
    // Ids are bound in array order starting at position 3, and _argIndex grows by one per id. A
    // null element binds NULL, which matches no client_id.
    for (String _item : clientIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // As in the other finders, the signal goes to CoroutinesRoom.execute and is not given to the
    // cursor query itself.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // All values are bound before this point, and the array is not read again, so changing the
    // array afterwards does not affect the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SPDiscountsEntity>>() {
      @Override
      public List<SPDiscountsEntity> call() throws Exception {
        // The statement opened here already carries every id bound above; no further binding
        // happens inside the callable.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfApplyFromActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "apply_from_activated");
          final int _cursorIndexOfApplyFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "apply_from");
          final int _cursorIndexOfApplyFor = CursorUtil.getColumnIndexOrThrow(_cursor, "apply_for");
          final int _cursorIndexOfApplyTargetList = CursorUtil.getColumnIndexOrThrow(_cursor, "apply_target_list");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfCreateOn = CursorUtil.getColumnIndexOrThrow(_cursor, "created_on");
          final int _cursorIndexOfModifyOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_on");
          final int _cursorIndexOfSpecificTime = CursorUtil.getColumnIndexOrThrow(_cursor, "specific_time_applied");
          final int _cursorIndexOfDayOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "day_of_week");
          final int _cursorIndexOfShareApply = CursorUtil.getColumnIndexOrThrow(_cursor, "apply_along_other_promotions");
          final int _cursorIndexOfIsAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "automatically_applied");
          final int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "from_date");
          final int _cursorIndexOfFromMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "from_minute");
          final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "to_date");
          final int _cursorIndexOfToMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "to_minute");
          final int _cursorIndexOfMaxReduce = CursorUtil.getColumnIndexOrThrow(_cursor, "maximum_reduction_value");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _cursorIndexOfCollectionsApply = CursorUtil.getColumnIndexOrThrow(_cursor, "collections_apply");
          final int _cursorIndexOfApplyForCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "apply_for_customer");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfMaxDiscountVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "max_discount_variant");
          final int _cursorIndexOfTargetVariants = CursorUtil.getColumnIndexOrThrow(_cursor, "target_variants");
          final int _cursorIndexOfDiscountVariants = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_variants");
          final int _cursorIndexOfLoyaltyApply = CursorUtil.getColumnIndexOrThrow(_cursor, "loyalty_card_apply");
          final int _cursorIndexOfApplyModOption = CursorUtil.getColumnIndexOrThrow(_cursor, "apply_mod_option");
          final int _cursorIndexOfApplyForGiftItem = CursorUtil.getColumnIndexOrThrow(_cursor, "apply_for_gift_item");
          // Rows come back in no set order, not in the order of the clientIds array; a caller that
          // needs that order has to arrange it by client id itself.
          final List<SPDiscountsEntity> _result = new ArrayList<SPDiscountsEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SPDiscountsEntity _item_1;
            final String _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            final int _tmpStoreId;
            _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final double _tmpValue;
            _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
            final int _tmpApplyFromActivated;
            _tmpApplyFromActivated = _cursor.getInt(_cursorIndexOfApplyFromActivated);
            final int _tmpApplyFrom;
            _tmpApplyFrom = _cursor.getInt(_cursorIndexOfApplyFrom);
            final String _tmpApplyFor;
            if (_cursor.isNull(_cursorIndexOfApplyFor)) {
              _tmpApplyFor = null;
            } else {
              _tmpApplyFor = _cursor.getString(_cursorIndexOfApplyFor);
            }
            final String _tmpApplyTargetList;
            if (_cursor.isNull(_cursorIndexOfApplyTargetList)) {
              _tmpApplyTargetList = null;
            } else {
              _tmpApplyTargetList = _cursor.getString(_cursorIndexOfApplyTargetList);
            }
            final int _tmpActive;
            _tmpActive = _cursor.getInt(_cursorIndexOfActive);
            final long _tmpCreateOn;
            _tmpCreateOn = _cursor.getLong(_cursorIndexOfCreateOn);
            final Long _tmpModifyOn;
            if (_cursor.isNull(_cursorIndexOfModifyOn)) {
              _tmpModifyOn = null;
            } else {
              _tmpModifyOn = _cursor.getLong(_cursorIndexOfModifyOn);
            }
            final String _tmpSpecificTime;
            if (_cursor.isNull(_cursorIndexOfSpecificTime)) {
              _tmpSpecificTime = null;
            } else {
              _tmpSpecificTime = _cursor.getString(_cursorIndexOfSpecificTime);
            }
            final String _tmpDayOfWeek;
            if (_cursor.isNull(_cursorIndexOfDayOfWeek)) {
              _tmpDayOfWeek = null;
            } else {
              _tmpDayOfWeek = _cursor.getString(_cursorIndexOfDayOfWeek);
            }
            final Boolean _tmpShareApply;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfShareApply)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfShareApply);
            }
            if(_tmp_1 == null) {
              _tmpShareApply = null;
            } else {
              _tmpShareApply = _tmp_1 != 0;
            }
            final Boolean _tmpIsAuto;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsAuto)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsAuto);
            }
            if(_tmp_2 == null) {
              _tmpIsAuto = null;
            } else {
              _tmpIsAuto = _tmp_2 != 0;
            }
            final Integer _tmpFromDate;
            if (_cursor.isNull(_cursorIndexOfFromDate)) {
              _tmpFromDate = null;
            } else {
              _tmpFromDate = _cursor.getInt(_cursorIndexOfFromDate);
            }
            final Integer _tmpFromMinute;
            if (_cursor.isNull(_cursorIndexOfFromMinute)) {
              _tmpFromMinute = null;
            } else {
              _tmpFromMinute = _cursor.getInt(_cursorIndexOfFromMinute);
            }
            final Integer _tmpToDate;
            if (_cursor.isNull(_cursorIndexOfToDate)) {
              _tmpToDate = null;
            } else {
              _tmpToDate = _cursor.getInt(_cursorIndexOfToDate);
            }
            final Integer _tmpToMinute;
            if (_cursor.isNull(_cursorIndexOfToMinute)) {
              _tmpToMinute = null;
            } else {
              _tmpToMinute = _cursor.getInt(_cursorIndexOfToMinute);
            }
            final Integer _tmpMaxReduce;
            if (_cursor.isNull(_cursorIndexOfMaxReduce)) {
              _tmpMaxReduce = null;
            } else {
              _tmpMaxReduce = _cursor.getInt(_cursorIndexOfMaxReduce);
            }
            final int _tmpDirty;
            _tmpDirty = _cursor.getInt(_cursorIndexOfDirty);
            final String _tmpCollectionsApply;
            if (_cursor.isNull(_cursorIndexOfCollectionsApply)) {
              _tmpCollectionsApply = null;
            } else {
              _tmpCollectionsApply = _cursor.getString(_cursorIndexOfCollectionsApply);
            }
            final String _tmpApplyForCustomer;
            if (_cursor.isNull(_cursorIndexOfApplyForCustomer)) {
              _tmpApplyForCustomer = null;
            } else {
              _tmpApplyForCustomer = _cursor.getString(_cursorIndexOfApplyForCustomer);
            }
            final boolean _tmpIsDeleted;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
            // is_deleted matches the isDeleted argument on every returned row, because position 1
            // filtered on it.
            _tmpIsDeleted = _tmp_3 != 0;
            final Integer _tmpMaxDiscountVariant;
            if (_cursor.isNull(_cursorIndexOfMaxDiscountVariant)) {
              _tmpMaxDiscountVariant = null;
            } else {
              _tmpMaxDiscountVariant = _cursor.getInt(_cursorIndexOfMaxDiscountVariant);
            }
            final String _tmpTargetVariants;
            if (_cursor.isNull(_cursorIndexOfTargetVariants)) {
              _tmpTargetVariants = null;
            } else {
              _tmpTargetVariants = _cursor.getString(_cursorIndexOfTargetVariants);
            }
            final String _tmpDiscountVariants;
            if (_cursor.isNull(_cursorIndexOfDiscountVariants)) {
              _tmpDiscountVariants = null;
            } else {
              _tmpDiscountVariants = _cursor.getString(_cursorIndexOfDiscountVariants);
            }
            final String _tmpLoyaltyApply;
            if (_cursor.isNull(_cursorIndexOfLoyaltyApply)) {
              _tmpLoyaltyApply = null;
            } else {
              _tmpLoyaltyApply = _cursor.getString(_cursorIndexOfLoyaltyApply);
            }
            final Boolean _tmpApplyModOption;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfApplyModOption)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfApplyModOption);
            }
            if(_tmp_4 == null) {
              _tmpApplyModOption = null;
            } else {
              _tmpApplyModOption = _tmp_4 != 0;
            }
            final Boolean _tmpApplyForGiftItem;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfApplyForGiftItem)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfApplyForGiftItem);
            }
            if(_tmp_5 == null) {
              _tmpApplyForGiftItem = null;
            } else {
              _tmpApplyForGiftItem = _tmp_5 != 0;
            }
            // Each returned entity is a new object. Changing it has no effect on the table until
            // it is passed back to update or insert.
            _item_1 = new SPDiscountsEntity(_tmpClientId,_tmpStoreId,_tmpName,_tmpType,_tmpValue,_tmpApplyFromActivated,_tmpApplyFrom,_tmpApplyFor,_tmpApplyTargetList,_tmpActive,_tmpCreateOn,_tmpModifyOn,_tmpSpecificTime,_tmpDayOfWeek,_tmpShareApply,_tmpIsAuto,_tmpFromDate,_tmpFromMinute,_tmpToDate,_tmpToMinute,_tmpMaxReduce,_tmpDirty,_tmpCollectionsApply,_tmpApplyForCustomer,_tmpIsDeleted,_tmpMaxDiscountVariant,_tmpTargetVariants,_tmpDiscountVariants,_tmpLoyaltyApply,_tmpApplyModOption,_tmpApplyForGiftItem);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Cleanup order as in the other finders: the cursor first, then the pooled query that
          // still holds the bound ids.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns every row of sp_discounts with no filter, so inactive and deleted discounts are
  // included. Unlike the other finders, the returned rows may hold any stored active and
  // is_deleted values. An empty table gives an empty list.
  @Override
  public Object findAllLocal(final Continuation<? super List<SPDiscountsEntity>> continuation) {
    final String _sql = "SELECT * FROM sp_discounts";
    // Zero arguments: nothing is bound before the query runs, but the pooled object still has to
    // be released afterwards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SPDiscountsEntity>>() {
      @Override
      public List<SPDiscountsEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfApplyFromActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "apply_from_activated");
          final int _cursorIndexOfApplyFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "apply_from");
          final int _cursorIndexOfApplyFor = CursorUtil.getColumnIndexOrThrow(_cursor, "apply_for");
          final int _cursorIndexOfApplyTargetList = CursorUtil.getColumnIndexOrThrow(_cursor, "apply_target_list");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfCreateOn = CursorUtil.getColumnIndexOrThrow(_cursor, "created_on");
          final int _cursorIndexOfModifyOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_on");
          final int _cursorIndexOfSpecificTime = CursorUtil.getColumnIndexOrThrow(_cursor, "specific_time_applied");
          final int _cursorIndexOfDayOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "day_of_week");
          final int _cursorIndexOfShareApply = CursorUtil.getColumnIndexOrThrow(_cursor, "apply_along_other_promotions");
          final int _cursorIndexOfIsAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "automatically_applied");
          final int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "from_date");
          final int _cursorIndexOfFromMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "from_minute");
          final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "to_date");
          final int _cursorIndexOfToMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "to_minute");
          final int _cursorIndexOfMaxReduce = CursorUtil.getColumnIndexOrThrow(_cursor, "maximum_reduction_value");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _cursorIndexOfCollectionsApply = CursorUtil.getColumnIndexOrThrow(_cursor, "collections_apply");
          final int _cursorIndexOfApplyForCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "apply_for_customer");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfMaxDiscountVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "max_discount_variant");
          final int _cursorIndexOfTargetVariants = CursorUtil.getColumnIndexOrThrow(_cursor, "target_variants");
          final int _cursorIndexOfDiscountVariants = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_variants");
          final int _cursorIndexOfLoyaltyApply = CursorUtil.getColumnIndexOrThrow(_cursor, "loyalty_card_apply");
          final int _cursorIndexOfApplyModOption = CursorUtil.getColumnIndexOrThrow(_cursor, "apply_mod_option");
          final int _cursorIndexOfApplyForGiftItem = CursorUtil.getColumnIndexOrThrow(_cursor, "apply_for_gift_item");
          final List<SPDiscountsEntity> _result = new ArrayList<SPDiscountsEntity>(_cursor.getCount());
          // One entity per row of the table, in whatever order SQLite scans it.
          while (_cursor.moveToNext()) {
            final SPDiscountsEntity _item;
            final String _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            final int _tmpStoreId;
            _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final double _tmpValue;
            _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
            final int _tmpApplyFromActivated;
            _tmpApplyFromActivated = _cursor.getInt(_cursorIndexOfApplyFromActivated);
            final int _tmpApplyFrom;
            _tmpApplyFrom = _cursor.getInt(_cursorIndexOfApplyFrom);
            final String _tmpApplyFor;
            if (_cursor.isNull(_cursorIndexOfApplyFor)) {
              _tmpApplyFor = null;
            } else {
              _tmpApplyFor = _cursor.getString(_cursorIndexOfApplyFor);
            }
            final String _tmpApplyTargetList;
            if (_cursor.isNull(_cursorIndexOfApplyTargetList)) {
              _tmpApplyTargetList = null;
            } else {
              _tmpApplyTargetList = _cursor.getString(_cursorIndexOfApplyTargetList);
            }
            final int _tmpActive;
            _tmpActive = _cursor.getInt(_cursorIndexOfActive);
            final long _tmpCreateOn;
            _tmpCreateOn = _cursor.getLong(_cursorIndexOfCreateOn);
            final Long _tmpModifyOn;
            if (_cursor.isNull(_cursorIndexOfModifyOn)) {
              _tmpModifyOn = null;
            } else {
              _tmpModifyOn = _cursor.getLong(_cursorIndexOfModifyOn);
            }
            final String _tmpSpecificTime;
            if (_cursor.isNull(_cursorIndexOfSpecificTime)) {
              _tmpSpecificTime = null;
            } else {
              _tmpSpecificTime = _cursor.getString(_cursorIndexOfSpecificTime);
            }
            final String _tmpDayOfWeek;
            if (_cursor.isNull(_cursorIndexOfDayOfWeek)) {
              _tmpDayOfWeek = null;
            } else {
              _tmpDayOfWeek = _cursor.getString(_cursorIndexOfDayOfWeek);
            }
            final Boolean _tmpShareApply;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfShareApply)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfShareApply);
            }
            if(_tmp == null) {
              _tmpShareApply = null;
            } else {
              _tmpShareApply = _tmp != 0;
            }
            final Boolean _tmpIsAuto;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsAuto)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsAuto);
            }
            if(_tmp_1 == null) {
              _tmpIsAuto = null;
            } else {
              _tmpIsAuto = _tmp_1 != 0;
            }
            final Integer _tmpFromDate;
            if (_cursor.isNull(_cursorIndexOfFromDate)) {
              _tmpFromDate = null;
            } else {
              _tmpFromDate = _cursor.getInt(_cursorIndexOfFromDate);
            }
            final Integer _tmpFromMinute;
            if (_cursor.isNull(_cursorIndexOfFromMinute)) {
              _tmpFromMinute = null;
            } else {
              _tmpFromMinute = _cursor.getInt(_cursorIndexOfFromMinute);
            }
            final Integer _tmpToDate;
            if (_cursor.isNull(_cursorIndexOfToDate)) {
              _tmpToDate = null;
            } else {
              _tmpToDate = _cursor.getInt(_cursorIndexOfToDate);
            }
            final Integer _tmpToMinute;
            if (_cursor.isNull(_cursorIndexOfToMinute)) {
              _tmpToMinute = null;
            } else {
              _tmpToMinute = _cursor.getInt(_cursorIndexOfToMinute);
            }
            final Integer _tmpMaxReduce;
            if (_cursor.isNull(_cursorIndexOfMaxReduce)) {
              _tmpMaxReduce = null;
            } else {
              _tmpMaxReduce = _cursor.getInt(_cursorIndexOfMaxReduce);
            }
            final int _tmpDirty;
            _tmpDirty = _cursor.getInt(_cursorIndexOfDirty);
            final String _tmpCollectionsApply;
            if (_cursor.isNull(_cursorIndexOfCollectionsApply)) {
              _tmpCollectionsApply = null;
            } else {
              _tmpCollectionsApply = _cursor.getString(_cursorIndexOfCollectionsApply);
            }
            final String _tmpApplyForCustomer;
            if (_cursor.isNull(_cursorIndexOfApplyForCustomer)) {
              _tmpApplyForCustomer = null;
            } else {
              _tmpApplyForCustomer = _cursor.getString(_cursorIndexOfApplyForCustomer);
            }
            final boolean _tmpIsDeleted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
            // Here is_deleted is not fixed by a filter: any non-zero value reads as true and 0 as
            // false, so callers see both live and deleted rows.
            _tmpIsDeleted = _tmp_2 != 0;
            final Integer _tmpMaxDiscountVariant;
            if (_cursor.isNull(_cursorIndexOfMaxDiscountVariant)) {
              _tmpMaxDiscountVariant = null;
            } else {
              _tmpMaxDiscountVariant = _cursor.getInt(_cursorIndexOfMaxDiscountVariant);
            }
            final String _tmpTargetVariants;
            if (_cursor.isNull(_cursorIndexOfTargetVariants)) {
              _tmpTargetVariants = null;
            } else {
              _tmpTargetVariants = _cursor.getString(_cursorIndexOfTargetVariants);
            }
            final String _tmpDiscountVariants;
            if (_cursor.isNull(_cursorIndexOfDiscountVariants)) {
              _tmpDiscountVariants = null;
            } else {
              _tmpDiscountVariants = _cursor.getString(_cursorIndexOfDiscountVariants);
            }
            final String _tmpLoyaltyApply;
            if (_cursor.isNull(_cursorIndexOfLoyaltyApply)) {
              _tmpLoyaltyApply = null;
            } else {
              _tmpLoyaltyApply = _cursor.getString(_cursorIndexOfLoyaltyApply);
            }
            final Boolean _tmpApplyModOption;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfApplyModOption)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfApplyModOption);
            }
            if(_tmp_3 == null) {
              _tmpApplyModOption = null;
            } else {
              _tmpApplyModOption = _tmp_3 != 0;
            }
            final Boolean _tmpApplyForGiftItem;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfApplyForGiftItem)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfApplyForGiftItem);
            }
            if(_tmp_4 == null) {
              _tmpApplyForGiftItem = null;
            } else {
              _tmpApplyForGiftItem = _tmp_4 != 0;
            }
            // Same 31-argument constructor call as in the other finders; its order must follow the
            // entity's constructor.
            _item = new SPDiscountsEntity(_tmpClientId,_tmpStoreId,_tmpName,_tmpType,_tmpValue,_tmpApplyFromActivated,_tmpApplyFrom,_tmpApplyFor,_tmpApplyTargetList,_tmpActive,_tmpCreateOn,_tmpModifyOn,_tmpSpecificTime,_tmpDayOfWeek,_tmpShareApply,_tmpIsAuto,_tmpFromDate,_tmpFromMinute,_tmpToDate,_tmpToMinute,_tmpMaxReduce,_tmpDirty,_tmpCollectionsApply,_tmpApplyForCustomer,_tmpIsDeleted,_tmpMaxDiscountVariant,_tmpTargetVariants,_tmpDiscountVariants,_tmpLoyaltyApply,_tmpApplyModOption,_tmpApplyForGiftItem);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs even if a row fails to map, so no cursor stays open and the query object goes
          // back to the pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Reports the type converters this DAO needs, which is none: every column is read and written
  // inline, with booleans mapped to 0 or 1 by the code above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
