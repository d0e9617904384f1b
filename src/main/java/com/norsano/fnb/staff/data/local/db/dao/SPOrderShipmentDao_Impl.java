/*
 * Reads and writes shipment rows of the sp_order_shipments table through Room, as the concrete
 * implementation of SPOrderShipmentDao. The constructor builds the insert, delete and update
 * adapters and two fixed delete statements once, all tied to the single RoomDatabase held in __db,
 * and the methods reuse them. Every method except deleteByOrderId is a Kotlin suspend function
 * seen from Java: it hands a Callable to CoroutinesRoom.execute. Writes run inside a transaction
 * that rolls back if the work throws, and reads build each entity column by column from a cursor.
 * The 22 columns are bound and read in one fixed order, so the insert binding, the update binding
 * and every entity constructor call must stay in step with the entity and with each other.
 */
package com.norsano.fnb.staff.data.local.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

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

import com.norsano.fnb.staff.data.entity.order.SPOrderShipmentEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Extends the abstract SPOrderShipmentDao, so each public method here overrides one declared
 * there. Beyond the adapters and statements made in the constructor, the class keeps no state of
 * its own, and every call goes through the same database object.
 */
@SuppressWarnings("unchecked")
public final class SPOrderShipmentDao_Impl extends SPOrderShipmentDao {
  /**
   * Database that every adapter, statement and query in this class runs against. Its
   * beginTransaction, setTransactionSuccessful and endTransaction calls apply to the current
   * thread, so each Callable below pairs them on the one thread it runs on.
   */
  private final RoomDatabase __db;

  /**
   * Shared by insert and inserts; it compiles its INSERT statement on first use and binds one
   * entity per execution.
   */
  private final EntityInsertionAdapter<SPOrderShipmentEntity> __insertionAdapterOfSPOrderShipmentEntity;

  /**
   * Deletes rows by client_id only, so every other field of the entities passed to delete is
   * ignored.
   */
  private final EntityDeletionOrUpdateAdapter<SPOrderShipmentEntity> __deletionAdapterOfSPOrderShipmentEntity;

  /**
   * Writes every column of an entity back to the row whose client_id equals that entity's own
   * client_id.
   */
  private final EntityDeletionOrUpdateAdapter<SPOrderShipmentEntity> __updateAdapterOfSPOrderShipmentEntity;

  /**
   * Parameterless DELETE used by clear(). Acquire and release must be paired so that the one
   * compiled statement can be handed out again on the next call.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * DELETE of every row, used by deleteTable(), with the same acquire and release pairing as the
   * clear statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

  /**
   * Builds all write helpers up front. None of them touches the database here; each compiles its
   * SQL only when it is first acquired or executed.
   */
  public SPOrderShipmentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert adapter pairs the SQL text below with the bind method that fills its placeholders
    // for one entity at a time.
    this.__insertionAdapterOfSPOrderShipmentEntity = new EntityInsertionAdapter<SPOrderShipmentEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that a new row clashing with an existing row on a uniqueness constraint
        // of the table deletes that row first and then inserts, so insert also serves as an
        // upsert. The 22 placeholders are numbered 1 to 22 in the order the columns are listed.
        return "INSERT OR REPLACE INTO `sp_order_shipments` (`client_id`,`order_id`,`delivery_service_provider_id`,`delivery_service_package`,`order_time`,`delivery_status`,`tracking_code`,`tracking_url`,`shipping_method_id`,`shipping_method_type`,`shipping_method_name`,`cod_amount`,`delivery_fee`,`sender_address`,`partner_order_id`,`estimated_delivery_time`,`distance_estimated`,`specific_partner_request`,`shipment_address`,`supplier_phone`,`supplier_name`,`partner_fee`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SPOrderShipmentEntity value) {
        // Each field is bound to the placeholder at the same position as its column in the INSERT
        // list, and a null field is bound as SQL NULL because bindString does not accept null.
        // Example: an entity with clientId "a" and orderId null binds "a" at 1 and NULL at 2.
        if (value.getClientId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getClientId());
        }
        if (value.getOrderId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getOrderId());
        }
        if (value.getDeliveryServiceProviderId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getDeliveryServiceProviderId());
        }
        if (value.getDeliveryServicePackage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getDeliveryServicePackage());
        }
        // order_time is the first of the two Long fields; it is written with bindLong and read
        // back with getLong, while every other field is bound as text.
        if (value.getOrderTime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getOrderTime());
        }
        if (value.getDeliveryStatus() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getDeliveryStatus());
        }
        if (value.getTrackingCode() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getTrackingCode());
        }
        if (value.getTrackingUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getTrackingUrl());
        }
        if (value.getShippingMethodId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getShippingMethodId());
        }
        if (value.getShippingMethodType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getShippingMethodType());
        }
        if (value.getShippingMethodName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getShippingMethodName());
        }
        // cod_amount, delivery_fee, distance_estimated and partner_fee are bound with bindString
        // like the names and addresses, so they travel as strings in both directions and this
        // class does no numeric conversion on them.
        if (value.getCodAmount() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getCodAmount());
        }
        if (value.getDeliveryFee() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getDeliveryFee());
        }
        if (value.getSenderAddress() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getSenderAddress());
        }
        if (value.getPartnerOrderId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getPartnerOrderId());
        }
        // estimated_delivery_time is the second Long field, bound at placeholder 16 with the same
        // null handling as order_time.
        if (value.getEstimatedDeliveryTime() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, value.getEstimatedDeliveryTime());
        }
        if (value.getDistanceEstimated() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getDistanceEstimated());
        }
        if (value.getSpecificPartnerRequest() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getSpecificPartnerRequest());
        }
        if (value.getShipmentAddress() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, value.getShipmentAddress());
        }
        if (value.getSupplierPhone() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.getSupplierPhone());
        }
        if (value.getSupplierName() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, value.getSupplierName());
        }
        // partner_fee is the last column, at placeholder 22. A new column must be added in step to
        // the INSERT list, this bind method, the UPDATE statement and its bind method, and every
        // cursor read below.
        if (value.getPartnerFee() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, value.getPartnerFee());
        }
      }
    };
    // Used through handleMultiple by delete(); for each entity it binds that entity's client_id
    // and runs the DELETE once.
    this.__deletionAdapterOfSPOrderShipmentEntity = new EntityDeletionOrUpdateAdapter<SPOrderShipmentEntity>(__db) {
      @Override
      public String createQuery() {
        // A row is found by client_id alone, so an entity whose other fields are out of date still
        // deletes the row it keys to. A null client_id binds NULL, and client_id = NULL matches no
        // row.
        return "DELETE FROM `sp_order_shipments` WHERE `client_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SPOrderShipmentEntity value) {
        if (value.getClientId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getClientId());
        }
      }
    };
    // Backs both update overloads. An entity whose client_id has no row changes nothing, because
    // UPDATE never inserts.
    this.__updateAdapterOfSPOrderShipmentEntity = new EntityDeletionOrUpdateAdapter<SPOrderShipmentEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE settles a uniqueness clash caused by the new values by deleting the
        // other row involved in the clash. The statement has 23 placeholders: 1 to 22 set the
        // columns and 23 is the key in the WHERE clause.
        return "UPDATE OR REPLACE `sp_order_shipments` SET `client_id` = ?,`order_id` = ?,`delivery_service_provider_id` = ?,`delivery_service_package` = ?,`order_time` = ?,`delivery_status` = ?,`tracking_code` = ?,`tracking_url` = ?,`shipping_method_id` = ?,`shipping_method_type` = ?,`shipping_method_name` = ?,`cod_amount` = ?,`delivery_fee` = ?,`sender_address` = ?,`partner_order_id` = ?,`estimated_delivery_time` = ?,`distance_estimated` = ?,`specific_partner_request` = ?,`shipment_address` = ?,`supplier_phone` = ?,`supplier_name` = ?,`partner_fee` = ? WHERE `client_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SPOrderShipmentEntity value) {
        // Positions 1 to 22 mirror the insert binding, so the SET clause writes the same values an
        // insert of this entity would.
        if (value.getClientId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getClientId());
        }
        if (value.getOrderId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getOrderId());
        }
        if (value.getDeliveryServiceProviderId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getDeliveryServiceProviderId());
        }
        if (value.getDeliveryServicePackage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getDeliveryServicePackage());
        }
        if (value.getOrderTime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getOrderTime());
        }
        if (value.getDeliveryStatus() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getDeliveryStatus());
        }
        if (value.getTrackingCode() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getTrackingCode());
        }
        if (value.getTrackingUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getTrackingUrl());
        }
        if (value.getShippingMethodId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getShippingMethodId());
        }
        if (value.getShippingMethodType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getShippingMethodType());
        }
        if (value.getShippingMethodName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getShippingMethodName());
        }
        if (value.getCodAmount() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getCodAmount());
        }
        if (value.getDeliveryFee() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getDeliveryFee());
        }
        if (value.getSenderAddress() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getSenderAddress());
        }
        if (value.getPartnerOrderId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getPartnerOrderId());
        }
        if (value.getEstimatedDeliveryTime() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, value.getEstimatedDeliveryTime());
        }
        if (value.getDistanceEstimated() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getDistanceEstimated());
        }
        if (value.getSpecificPartnerRequest() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getSpecificPartnerRequest());
        }
        if (value.getShipmentAddress() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, value.getShipmentAddress());
        }
        if (value.getSupplierPhone() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.getSupplierPhone());
        }
        if (value.getSupplierName() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, value.getSupplierName());
        }
        if (value.getPartnerFee() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, value.getPartnerFee());
        }
        // Placeholder 23 binds client_id again for the WHERE clause, and since position 1 sets
        // client_id to the same value, the row keeps its key. Example: clientId "c1" binds "c1" at
        // both 1 and 23.
        if (value.getClientId() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, value.getClientId());
        }
      }
    };
    // Backs clear(): removes the shipment rows whose order_id does not appear as a client_id in
    // sp_orders.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Under SQL's NOT IN rules, a shipment with a NULL order_id is removed only when sp_orders
        // is empty, because NULL NOT IN a non-empty list is unknown rather than true. A NULL
        // client_id in sp_orders makes every test unknown, so nothing is removed. Example: orders
        // a and b with shipments for a, c and NULL removes only the c row.
        final String _query = "DELETE FROM sp_order_shipments WHERE order_id NOT IN (SELECT client_id FROM sp_orders)";
        return _query;
      }
    };
    // Backs deleteTable(): removes all rows and leaves the table itself in place.
    this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sp_order_shipments";
        return _query;
      }
    };
  }

  /**
   * Suspends until the row is written. The trailing Continuation and the Object return are how a
   * Kotlin suspend function appears from Java: the caller resumes with Unit on success or with the
   * exception thrown inside call().
   */
  @Override
  public Object insert(final SPOrderShipmentEntity entity,
      final Continuation<? super Unit> continuation) {
    // Passing true marks the work as transactional. CoroutinesRoom runs the Callable directly when
    // the caller already holds a Room transaction, and otherwise dispatches it to the database's
    // transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction makes the write all-or-nothing: if insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the work back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSPOrderShipmentEntity.insert(entity);
          // Must come after the write and before endTransaction. Once it has been called, the
          // transaction commits at endTransaction even if later steps fail, so moving it earlier
          // would keep failed work.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on both success and failure, so no transaction is left open on this thread.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Inserts the whole list in one transaction: every row goes in, or, if any insert throws, none
   * do. An empty list commits an empty transaction. Two entities with the same client_id leave
   * only the later one, through OR REPLACE.
   */
  @Override
  public Object inserts(final List<? extends SPOrderShipmentEntity> entitys,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter runs the same compiled INSERT once per element, binding each entity in
          // turn.
          __insertionAdapterOfSPOrderShipmentEntity.insert(entitys);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Deletes each listed entity's row by client_id inside one transaction. Entities with no
   * matching row are skipped without error, and the number of deleted rows is not returned.
   */
  @Override
  public Object delete(final List<SPOrderShipmentEntity> entities,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple binds and executes the DELETE once per element; an exception partway
          // through rolls back the earlier deletions as well.
          __deletionAdapterOfSPOrderShipmentEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Rewrites all columns of the one row keyed by the entity's client_id, and does nothing when no
   * such row exists.
   */
  @Override
  public Object update(final SPOrderShipmentEntity entity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of changed rows, which this method drops, so callers cannot
          // tell a successful update from a miss.
          __updateAdapterOfSPOrderShipmentEntity.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * List form of update: every entity is applied in one transaction in list order, so when two
   * entities share a client_id the later one's values are what remain.
   */
  @Override
  public Object update(final List<? extends SPOrderShipmentEntity> entitys,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfSPOrderShipmentEntity.handleMultiple(entitys);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Suspends while deleting the orphaned shipments selected by the clear statement built in the
   * constructor.
   */
  @Override
  public Object clear(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction starts and released in finally after it ends, so the
        // shared compiled statement is returned for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of removed rows, which is not used here.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Sits in the same finally block as endTransaction, so it runs on every path. If it were
          // skipped, the next acquire would find the statement still locked and compile a new one
          // instead of reusing this one.
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Suspends while removing every shipment row, using the same acquire, transaction and release
   * order as clear.
   */
  @Override
  public Object deleteTable(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired outside the try block, so a failure while compiling the statement happens
        // before any transaction is opened.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTable.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteTable.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Suspends and resolves to every stored shipment in a new list. An empty table yields an empty
   * list, never null, and rows arrive in whatever order SQLite returns them because the query has
   * no ORDER BY.
   */
  @Override
  public Object findAll(final Continuation<? super List<SPOrderShipmentEntity>> continuation) {
    final String _sql = "SELECT * FROM sp_order_shipments";
    // The query object comes from Room's shared pool with zero argument slots and must be released
    // after use, which the finally block inside call() does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // CoroutinesRoom.execute cancels this signal when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false makes this a plain read with no transaction, dispatched to Room's query
    // executor unless the caller is already inside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SPOrderShipmentEntity>>() {
      @Override
      public List<SPOrderShipmentEntity> call() throws Exception {
        // Passing false leaves the cursor uncopied; it is read and closed inside this Callable, so
        // it never outlives the call.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name before the loop. getColumnIndexOrThrow
          // throws IllegalArgumentException when a name is missing, so a schema that no longer has
          // these columns fails here instead of reading the wrong data.
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfDeliveryServiceProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_service_provider_id");
          final int _cursorIndexOfDeliveryServicePackage = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_service_package");
          final int _cursorIndexOfOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "order_time");
          final int _cursorIndexOfDeliveryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_status");
          final int _cursorIndexOfTrackingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_code");
          final int _cursorIndexOfTrackingUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_url");
          final int _cursorIndexOfShippingMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_method_id");
          final int _cursorIndexOfShippingMethodType = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_method_type");
          final int _cursorIndexOfShippingMethodName = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_method_name");
          final int _cursorIndexOfCodAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "cod_amount");
          final int _cursorIndexOfDeliveryFee = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_fee");
          final int _cursorIndexOfSenderAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_address");
          final int _cursorIndexOfPartnerOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_order_id");
          final int _cursorIndexOfEstimatedDeliveryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated_delivery_time");
          final int _cursorIndexOfDistanceEstimated = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_estimated");
          final int _cursorIndexOfSpecificPartnerRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "specific_partner_request");
          final int _cursorIndexOfShipmentAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "shipment_address");
          final int _cursorIndexOfSupplierPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "supplier_phone");
          final int _cursorIndexOfSupplierName = CursorUtil.getColumnIndexOrThrow(_cursor, "supplier_name");
          final int _cursorIndexOfPartnerFee = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_fee");
          // Sized from the cursor's row count so that adding the rows does not have to grow the
          // list.
          final List<SPOrderShipmentEntity> _result = new ArrayList<SPOrderShipmentEntity>(_cursor.getCount());
          // The cursor starts before the first row, so each pass of moveToNext handles exactly one
          // row and an empty result skips the loop entirely.
          while(_cursor.moveToNext()) {
            final SPOrderShipmentEntity _item;
            final String _tmpClientId;
            // Every column is checked with isNull first, so a stored NULL always reaches the
            // entity as null.
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            final String _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            }
            final String _tmpDeliveryServiceProviderId;
            if (_cursor.isNull(_cursorIndexOfDeliveryServiceProviderId)) {
              _tmpDeliveryServiceProviderId = null;
            } else {
              _tmpDeliveryServiceProviderId = _cursor.getString(_cursorIndexOfDeliveryServiceProviderId);
            }
            final String _tmpDeliveryServicePackage;
            if (_cursor.isNull(_cursorIndexOfDeliveryServicePackage)) {
              _tmpDeliveryServicePackage = null;
            } else {
              _tmpDeliveryServicePackage = _cursor.getString(_cursorIndexOfDeliveryServicePackage);
            }
            final Long _tmpOrderTime;
            // Without this check, a NULL order_time would come back as 0 through getLong; with it,
            // the entity receives null.
            if (_cursor.isNull(_cursorIndexOfOrderTime)) {
              _tmpOrderTime = null;
            } else {
              _tmpOrderTime = _cursor.getLong(_cursorIndexOfOrderTime);
            }
            final String _tmpDeliveryStatus;
            if (_cursor.isNull(_cursorIndexOfDeliveryStatus)) {
              _tmpDeliveryStatus = null;
            } else {
              _tmpDeliveryStatus = _cursor.getString(_cursorIndexOfDeliveryStatus);
            }
            final String _tmpTrackingCode;
            if (_cursor.isNull(_cursorIndexOfTrackingCode)) {
              _tmpTrackingCode = null;
            } else {
              _tmpTrackingCode = _cursor.getString(_cursorIndexOfTrackingCode);
            }
            final String _tmpTrackingUrl;
            if (_cursor.isNull(_cursorIndexOfTrackingUrl)) {
              _tmpTrackingUrl = null;
            } else {
              _tmpTrackingUrl = _cursor.getString(_cursorIndexOfTrackingUrl);
            }
            final String _tmpShippingMethodId;
            if (_cursor.isNull(_cursorIndexOfShippingMethodId)) {
              _tmpShippingMethodId = null;
            } else {
              _tmpShippingMethodId = _cursor.getString(_cursorIndexOfShippingMethodId);
            }
            final String _tmpShippingMethodType;
            if (_cursor.isNull(_cursorIndexOfShippingMethodType)) {
              _tmpShippingMethodType = null;
            } else {
              _tmpShippingMethodType = _cursor.getString(_cursorIndexOfShippingMethodType);
            }
            final String _tmpShippingMethodName;
            if (_cursor.isNull(_cursorIndexOfShippingMethodName)) {
              _tmpShippingMethodName = null;
            } else {
              _tmpShippingMethodName = _cursor.getString(_cursorIndexOfShippingMethodName);
            }
            final String _tmpCodAmount;
            if (_cursor.isNull(_cursorIndexOfCodAmount)) {
              _tmpCodAmount = null;
            } else {
              _tmpCodAmount = _cursor.getString(_cursorIndexOfCodAmount);
            }
            final String _tmpDeliveryFee;
            if (_cursor.isNull(_cursorIndexOfDeliveryFee)) {
              _tmpDeliveryFee = null;
            } else {
              _tmpDeliveryFee = _cursor.getString(_cursorIndexOfDeliveryFee);
            }
            final String _tmpSenderAddress;
            if (_cursor.isNull(_cursorIndexOfSenderAddress)) {
              _tmpSenderAddress = null;
            } else {
              _tmpSenderAddress = _cursor.getString(_cursorIndexOfSenderAddress);
            }
            final String _tmpPartnerOrderId;
            if (_cursor.isNull(_cursorIndexOfPartnerOrderId)) {
              _tmpPartnerOrderId = null;
            } else {
              _tmpPartnerOrderId = _cursor.getString(_cursorIndexOfPartnerOrderId);
            }
            final Long _tmpEstimatedDeliveryTime;
            if (_cursor.isNull(_cursorIndexOfEstimatedDeliveryTime)) {
              _tmpEstimatedDeliveryTime = null;
            } else {
              _tmpEstimatedDeliveryTime = _cursor.getLong(_cursorIndexOfEstimatedDeliveryTime);
            }
            final String _tmpDistanceEstimated;
            if (_cursor.isNull(_cursorIndexOfDistanceEstimated)) {
              _tmpDistanceEstimated = null;
            } else {
              _tmpDistanceEstimated = _cursor.getString(_cursorIndexOfDistanceEstimated);
            }
            final String _tmpSpecificPartnerRequest;
            if (_cursor.isNull(_cursorIndexOfSpecificPartnerRequest)) {
              _tmpSpecificPartnerRequest = null;
            } else {
              _tmpSpecificPartnerRequest = _cursor.getString(_cursorIndexOfSpecificPartnerRequest);
            }
            final String _tmpShipmentAddress;
            if (_cursor.isNull(_cursorIndexOfShipmentAddress)) {
              _tmpShipmentAddress = null;
            } else {
              _tmpShipmentAddress = _cursor.getString(_cursorIndexOfShipmentAddress);
            }
            final String _tmpSupplierPhone;
            if (_cursor.isNull(_cursorIndexOfSupplierPhone)) {
              _tmpSupplierPhone = null;
            } else {
              _tmpSupplierPhone = _cursor.getString(_cursorIndexOfSupplierPhone);
            }
            final String _tmpSupplierName;
            if (_cursor.isNull(_cursorIndexOfSupplierName)) {
              _tmpSupplierName = null;
            } else {
              _tmpSupplierName = _cursor.getString(_cursorIndexOfSupplierName);
            }
            final String _tmpPartnerFee;
            if (_cursor.isNull(_cursorIndexOfPartnerFee)) {
              _tmpPartnerFee = null;
            } else {
              _tmpPartnerFee = _cursor.getString(_cursorIndexOfPartnerFee);
            }
            // Constructor arguments follow the column order of the table. Swapping two String
            // arguments would still compile but would put values into the wrong fields.
            _item = new SPOrderShipmentEntity(_tmpClientId,_tmpOrderId,_tmpDeliveryServiceProviderId,_tmpDeliveryServicePackage,_tmpOrderTime,_tmpDeliveryStatus,_tmpTrackingCode,_tmpTrackingUrl,_tmpShippingMethodId,_tmpShippingMethodType,_tmpShippingMethodName,_tmpCodAmount,_tmpDeliveryFee,_tmpSenderAddress,_tmpPartnerOrderId,_tmpEstimatedDeliveryTime,_tmpDistanceEstimated,_tmpSpecificPartnerRequest,_tmpShipmentAddress,_tmpSupplierPhone,_tmpSupplierName,_tmpPartnerFee);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Both steps run even when reading throws, so the cursor is always closed and the pooled
          // query always goes back to the pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Resolves to the shipments whose client_id is in ids, as a new list. Ids with no row are simply
   * absent, duplicate ids do not duplicate rows, and the order follows SQLite rather than the
   * order of ids.
   */
  @Override
  public Object findByIds(final List<String> ids,
      final Continuation<? super List<SPOrderShipmentEntity>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM sp_order_shipments WHERE client_id IN (");
    final int _inputSize = ids.size();
    // Appends one comma-separated placeholder per id. Example: three ids give "SELECT * FROM
    // sp_order_shipments WHERE client_id IN (?,?,?)". With no ids the list is empty, which SQLite
    // accepts, and the result is an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per placeholder. A very long ids list can exceed SQLite's limit on bound
    // parameters and fail when the query is compiled.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite numbers parameters from 1, matching the first placeholder appended above.
    int _argIndex = 1;
    // Binding happens on the calling thread before the suspend, so changes made to ids after this
    // method returns do not reach the query.
    for (String _item : ids) {
      // A null id is bound as NULL, and because client_id IN (NULL) is never true, it matches
      // nothing.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // A plain read like findAll: no transaction, with cancellation handled through the signal
    // created just above.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SPOrderShipmentEntity>>() {
      @Override
      public List<SPOrderShipmentEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfDeliveryServiceProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_service_provider_id");
          final int _cursorIndexOfDeliveryServicePackage = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_service_package");
          final int _cursorIndexOfOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "order_time");
          final int _cursorIndexOfDeliveryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_status");
          final int _cursorIndexOfTrackingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_code");
          final int _cursorIndexOfTrackingUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_url");
          final int _cursorIndexOfShippingMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_method_id");
          final int _cursorIndexOfShippingMethodType = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_method_type");
          final int _cursorIndexOfShippingMethodName = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_method_name");
          final int _cursorIndexOfCodAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "cod_amount");
          final int _cursorIndexOfDeliveryFee = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_fee");
          final int _cursorIndexOfSenderAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_address");
          final int _cursorIndexOfPartnerOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_order_id");
          final int _cursorIndexOfEstimatedDeliveryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated_delivery_time");
          final int _cursorIndexOfDistanceEstimated = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_estimated");
          final int _cursorIndexOfSpecificPartnerRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "specific_partner_request");
          final int _cursorIndexOfShipmentAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "shipment_address");
          final int _cursorIndexOfSupplierPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "supplier_phone");
          final int _cursorIndexOfSupplierName = CursorUtil.getColumnIndexOrThrow(_cursor, "supplier_name");
          final int _cursorIndexOfPartnerFee = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_fee");
          final List<SPOrderShipmentEntity> _result = new ArrayList<SPOrderShipmentEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // Named _item_1 because _item is already taken by the loop variable over ids earlier
            // in the same method.
            final SPOrderShipmentEntity _item_1;
            final String _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            final String _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            }
            final String _tmpDeliveryServiceProviderId;
            if (_cursor.isNull(_cursorIndexOfDeliveryServiceProviderId)) {
              _tmpDeliveryServiceProviderId = null;
            } else {
              _tmpDeliveryServiceProviderId = _cursor.getString(_cursorIndexOfDeliveryServiceProviderId);
            }
            final String _tmpDeliveryServicePackage;
            if (_cursor.isNull(_cursorIndexOfDeliveryServicePackage)) {
              _tmpDeliveryServicePackage = null;
            } else {
              _tmpDeliveryServicePackage = _cursor.getString(_cursorIndexOfDeliveryServicePackage);
            }
            final Long _tmpOrderTime;
            if (_cursor.isNull(_cursorIndexOfOrderTime)) {
              _tmpOrderTime = null;
            } else {
              _tmpOrderTime = _cursor.getLong(_cursorIndexOfOrderTime);
            }
            final String _tmpDeliveryStatus;
            if (_cursor.isNull(_cursorIndexOfDeliveryStatus)) {
              _tmpDeliveryStatus = null;
            } else {
              _tmpDeliveryStatus = _cursor.getString(_cursorIndexOfDeliveryStatus);
            }
            final String _tmpTrackingCode;
            if (_cursor.isNull(_cursorIndexOfTrackingCode)) {
              _tmpTrackingCode = null;
            } else {
              _tmpTrackingCode = _cursor.getString(_cursorIndexOfTrackingCode);
            }
            final String _tmpTrackingUrl;
            if (_cursor.isNull(_cursorIndexOfTrackingUrl)) {
              _tmpTrackingUrl = null;
            } else {
              _tmpTrackingUrl = _cursor.getString(_cursorIndexOfTrackingUrl);
            }
            final String _tmpShippingMethodId;
            if (_cursor.isNull(_cursorIndexOfShippingMethodId)) {
              _tmpShippingMethodId = null;
            } else {
              _tmpShippingMethodId = _cursor.getString(_cursorIndexOfShippingMethodId);
            }
            final String _tmpShippingMethodType;
            if (_cursor.isNull(_cursorIndexOfShippingMethodType)) {
              _tmpShippingMethodType = null;
            } else {
              _tmpShippingMethodType = _cursor.getString(_cursorIndexOfShippingMethodType);
            }
            final String _tmpShippingMethodName;
            if (_cursor.isNull(_cursorIndexOfShippingMethodName)) {
              _tmpShippingMethodName = null;
            } else {
              _tmpShippingMethodName = _cursor.getString(_cursorIndexOfShippingMethodName);
            }
            final String _tmpCodAmount;
            if (_cursor.isNull(_cursorIndexOfCodAmount)) {
              _tmpCodAmount = null;
            } else {
              _tmpCodAmount = _cursor.getString(_cursorIndexOfCodAmount);
            }
            final String _tmpDeliveryFee;
            if (_cursor.isNull(_cursorIndexOfDeliveryFee)) {
              _tmpDeliveryFee = null;
            } else {
              _tmpDeliveryFee = _cursor.getString(_cursorIndexOfDeliveryFee);
            }
            final String _tmpSenderAddress;
            if (_cursor.isNull(_cursorIndexOfSenderAddress)) {
              _tmpSenderAddress = null;
            } else {
              _tmpSenderAddress = _cursor.getString(_cursorIndexOfSenderAddress);
            }
            final String _tmpPartnerOrderId;
            if (_cursor.isNull(_cursorIndexOfPartnerOrderId)) {
              _tmpPartnerOrderId = null;
            } else {
              _tmpPartnerOrderId = _cursor.getString(_cursorIndexOfPartnerOrderId);
            }
            final Long _tmpEstimatedDeliveryTime;
            if (_cursor.isNull(_cursorIndexOfEstimatedDeliveryTime)) {
              _tmpEstimatedDeliveryTime = null;
            } else {
              _tmpEstimatedDeliveryTime = _cursor.getLong(_cursorIndexOfEstimatedDeliveryTime);
            }
            final String _tmpDistanceEstimated;
            if (_cursor.isNull(_cursorIndexOfDistanceEstimated)) {
              _tmpDistanceEstimated = null;
            } else {
              _tmpDistanceEstimated = _cursor.getString(_cursorIndexOfDistanceEstimated);
            }
            final String _tmpSpecificPartnerRequest;
            if (_cursor.isNull(_cursorIndexOfSpecificPartnerRequest)) {
              _tmpSpecificPartnerRequest = null;
            } else {
              _tmpSpecificPartnerRequest = _cursor.getString(_cursorIndexOfSpecificPartnerRequest);
            }
            final String _tmpShipmentAddress;
            if (_cursor.isNull(_cursorIndexOfShipmentAddress)) {
              _tmpShipmentAddress = null;
            } else {
              _tmpShipmentAddress = _cursor.getString(_cursorIndexOfShipmentAddress);
            }
            final String _tmpSupplierPhone;
            if (_cursor.isNull(_cursorIndexOfSupplierPhone)) {
              _tmpSupplierPhone = null;
            } else {
              _tmpSupplierPhone = _cursor.getString(_cursorIndexOfSupplierPhone);
            }
            final String _tmpSupplierName;
            if (_cursor.isNull(_cursorIndexOfSupplierName)) {
              _tmpSupplierName = null;
            } else {
              _tmpSupplierName = _cursor.getString(_cursorIndexOfSupplierName);
            }
            final String _tmpPartnerFee;
            if (_cursor.isNull(_cursorIndexOfPartnerFee)) {
              _tmpPartnerFee = null;
            } else {
              _tmpPartnerFee = _cursor.getString(_cursorIndexOfPartnerFee);
            }
            // Uses the same argument order as findAll, so a change to the entity constructor has
            // to be made in every reader in this class.
            _item_1 = new SPOrderShipmentEntity(_tmpClientId,_tmpOrderId,_tmpDeliveryServiceProviderId,_tmpDeliveryServicePackage,_tmpOrderTime,_tmpDeliveryStatus,_tmpTrackingCode,_tmpTrackingUrl,_tmpShippingMethodId,_tmpShippingMethodType,_tmpShippingMethodName,_tmpCodAmount,_tmpDeliveryFee,_tmpSenderAddress,_tmpPartnerOrderId,_tmpEstimatedDeliveryTime,_tmpDistanceEstimated,_tmpSpecificPartnerRequest,_tmpShipmentAddress,_tmpSupplierPhone,_tmpSupplierName,_tmpPartnerFee);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Resolves to one shipment for the given order_id, or null when none matches. A null id binds
   * NULL, and order_id = NULL matches no row, so that case also yields null.
   */
  @Override
  public Object findByOrderId(final String id,
      final Continuation<? super SPOrderShipmentEntity> continuation) {
    // LIMIT 1 keeps at most one row. When several shipments share an order_id, which one comes
    // back is up to SQLite, since there is no ORDER BY.
    final String _sql = "SELECT * FROM sp_order_shipments WHERE order_id= ? LIMIT 1";
    // Pooled query with exactly one argument slot, bound here on the caller's thread before the
    // suspend.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SPOrderShipmentEntity>() {
      @Override
      public SPOrderShipmentEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfDeliveryServiceProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_service_provider_id");
          final int _cursorIndexOfDeliveryServicePackage = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_service_package");
          final int _cursorIndexOfOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "order_time");
          final int _cursorIndexOfDeliveryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_status");
          final int _cursorIndexOfTrackingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_code");
          final int _cursorIndexOfTrackingUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_url");
          final int _cursorIndexOfShippingMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_method_id");
          final int _cursorIndexOfShippingMethodType = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_method_type");
          final int _cursorIndexOfShippingMethodName = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_method_name");
          final int _cursorIndexOfCodAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "cod_amount");
          final int _cursorIndexOfDeliveryFee = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_fee");
          final int _cursorIndexOfSenderAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_address");
          final int _cursorIndexOfPartnerOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_order_id");
          final int _cursorIndexOfEstimatedDeliveryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated_delivery_time");
          final int _cursorIndexOfDistanceEstimated = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_estimated");
          final int _cursorIndexOfSpecificPartnerRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "specific_partner_request");
          final int _cursorIndexOfShipmentAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "shipment_address");
          final int _cursorIndexOfSupplierPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "supplier_phone");
          final int _cursorIndexOfSupplierName = CursorUtil.getColumnIndexOrThrow(_cursor, "supplier_name");
          final int _cursorIndexOfPartnerFee = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_fee");
          final SPOrderShipmentEntity _result;
          // moveToFirst returns false for an empty cursor, which leads to the null result below
          // rather than an exception.
          if(_cursor.moveToFirst()) {
            final String _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            final String _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            }
            final String _tmpDeliveryServiceProviderId;
            if (_cursor.isNull(_cursorIndexOfDeliveryServiceProviderId)) {
              _tmpDeliveryServiceProviderId = null;
            } else {
              _tmpDeliveryServiceProviderId = _cursor.getString(_cursorIndexOfDeliveryServiceProviderId);
            }
            final String _tmpDeliveryServicePackage;
            if (_cursor.isNull(_cursorIndexOfDeliveryServicePackage)) {
              _tmpDeliveryServicePackage = null;
            } else {
              _tmpDeliveryServicePackage = _cursor.getString(_cursorIndexOfDeliveryServicePackage);
            }
            final Long _tmpOrderTime;
            if (_cursor.isNull(_cursorIndexOfOrderTime)) {
              _tmpOrderTime = null;
            } else {
              _tmpOrderTime = _cursor.getLong(_cursorIndexOfOrderTime);
            }
            final String _tmpDeliveryStatus;
            if (_cursor.isNull(_cursorIndexOfDeliveryStatus)) {
              _tmpDeliveryStatus = null;
            } else {
              _tmpDeliveryStatus = _cursor.getString(_cursorIndexOfDeliveryStatus);
            }
            final String _tmpTrackingCode;
            if (_cursor.isNull(_cursorIndexOfTrackingCode)) {
              _tmpTrackingCode = null;
            } else {
              _tmpTrackingCode = _cursor.getString(_cursorIndexOfTrackingCode);
            }
            final String _tmpTrackingUrl;
            if (_cursor.isNull(_cursorIndexOfTrackingUrl)) {
              _tmpTrackingUrl = null;
            } else {
              _tmpTrackingUrl = _cursor.getString(_cursorIndexOfTrackingUrl);
            }
            final String _tmpShippingMethodId;
            if (_cursor.isNull(_cursorIndexOfShippingMethodId)) {
              _tmpShippingMethodId = null;
            } else {
              _tmpShippingMethodId = _cursor.getString(_cursorIndexOfShippingMethodId);
            }
            final String _tmpShippingMethodType;
            if (_cursor.isNull(_cursorIndexOfShippingMethodType)) {
              _tmpShippingMethodType = null;
            } else {
              _tmpShippingMethodType = _cursor.getString(_cursorIndexOfShippingMethodType);
            }
            final String _tmpShippingMethodName;
            if (_cursor.isNull(_cursorIndexOfShippingMethodName)) {
              _tmpShippingMethodName = null;
            } else {
              _tmpShippingMethodName = _cursor.getString(_cursorIndexOfShippingMethodName);
            }
            final String _tmpCodAmount;
            if (_cursor.isNull(_cursorIndexOfCodAmount)) {
              _tmpCodAmount = null;
            } else {
              _tmpCodAmount = _cursor.getString(_cursorIndexOfCodAmount);
            }
            final String _tmpDeliveryFee;
            if (_cursor.isNull(_cursorIndexOfDeliveryFee)) {
              _tmpDeliveryFee = null;
            } else {
              _tmpDeliveryFee = _cursor.getString(_cursorIndexOfDeliveryFee);
            }
            final String _tmpSenderAddress;
            if (_cursor.isNull(_cursorIndexOfSenderAddress)) {
              _tmpSenderAddress = null;
            } else {
              _tmpSenderAddress = _cursor.getString(_cursorIndexOfSenderAddress);
            }
            final String _tmpPartnerOrderId;
            if (_cursor.isNull(_cursorIndexOfPartnerOrderId)) {
              _tmpPartnerOrderId = null;
            } else {
              _tmpPartnerOrderId = _cursor.getString(_cursorIndexOfPartnerOrderId);
            }
            final Long _tmpEstimatedDeliveryTime;
            if (_cursor.isNull(_cursorIndexOfEstimatedDeliveryTime)) {
              _tmpEstimatedDeliveryTime = null;
            } else {
              _tmpEstimatedDeliveryTime = _cursor.getLong(_cursorIndexOfEstimatedDeliveryTime);
            }
            final String _tmpDistanceEstimated;
            if (_cursor.isNull(_cursorIndexOfDistanceEstimated)) {
              _tmpDistanceEstimated = null;
            } else {
              _tmpDistanceEstimated = _cursor.getString(_cursorIndexOfDistanceEstimated);
            }
            final String _tmpSpecificPartnerRequest;
            if (_cursor.isNull(_cursorIndexOfSpecificPartnerRequest)) {
              _tmpSpecificPartnerRequest = null;
            } else {
              _tmpSpecificPartnerRequest = _cursor.getString(_cursorIndexOfSpecificPartnerRequest);
            }
            final String _tmpShipmentAddress;
            if (_cursor.isNull(_cursorIndexOfShipmentAddress)) {
              _tmpShipmentAddress = null;
            } else {
              _tmpShipmentAddress = _cursor.getString(_cursorIndexOfShipmentAddress);
            }
            final String _tmpSupplierPhone;
            if (_cursor.isNull(_cursorIndexOfSupplierPhone)) {
              _tmpSupplierPhone = null;
            } else {
              _tmpSupplierPhone = _cursor.getString(_cursorIndexOfSupplierPhone);
            }
            final String _tmpSupplierName;
            if (_cursor.isNull(_cursorIndexOfSupplierName)) {
              _tmpSupplierName = null;
            } else {
              _tmpSupplierName = _cursor.getString(_cursorIndexOfSupplierName);
            }
            final String _tmpPartnerFee;
            if (_cursor.isNull(_cursorIndexOfPartnerFee)) {
              _tmpPartnerFee = null;
            } else {
              _tmpPartnerFee = _cursor.getString(_cursorIndexOfPartnerFee);
            }
            _result = new SPOrderShipmentEntity(_tmpClientId,_tmpOrderId,_tmpDeliveryServiceProviderId,_tmpDeliveryServicePackage,_tmpOrderTime,_tmpDeliveryStatus,_tmpTrackingCode,_tmpTrackingUrl,_tmpShippingMethodId,_tmpShippingMethodType,_tmpShippingMethodName,_tmpCodAmount,_tmpDeliveryFee,_tmpSenderAddress,_tmpPartnerOrderId,_tmpEstimatedDeliveryTime,_tmpDistanceEstimated,_tmpSpecificPartnerRequest,_tmpShipmentAddress,_tmpSupplierPhone,_tmpSupplierName,_tmpPartnerFee);
          } else {
            // A miss is reported as null, not as an exception, so callers must handle a null
            // result.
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

  /**
   * Array form of the order lookup: resolves to every shipment whose order_id is among ids, so one
   * order with several shipment rows contributes all of them. Example: ids {"o1","o2"} builds IN
   * (?,?) and binds o1 at 1 and o2 at 2.
   */
  @Override
  public Object findByOrderIds(final String[] ids,
      final Continuation<? super List<SPOrderShipmentEntity>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM sp_order_shipments WHERE order_id IN (");
    // The array length sets both the placeholder count and the argument count, so the two always
    // agree.
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      // A null entry binds NULL and, as order_id IN (NULL) is never true, adds no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SPOrderShipmentEntity>>() {
      @Override
      public List<SPOrderShipmentEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfDeliveryServiceProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_service_provider_id");
          final int _cursorIndexOfDeliveryServicePackage = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_service_package");
          final int _cursorIndexOfOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "order_time");
          final int _cursorIndexOfDeliveryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_status");
          final int _cursorIndexOfTrackingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_code");
          final int _cursorIndexOfTrackingUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_url");
          final int _cursorIndexOfShippingMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_method_id");
          final int _cursorIndexOfShippingMethodType = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_method_type");
          final int _cursorIndexOfShippingMethodName = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_method_name");
          final int _cursorIndexOfCodAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "cod_amount");
          final int _cursorIndexOfDeliveryFee = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_fee");
          final int _cursorIndexOfSenderAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_address");
          final int _cursorIndexOfPartnerOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_order_id");
          final int _cursorIndexOfEstimatedDeliveryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated_delivery_time");
          final int _cursorIndexOfDistanceEstimated = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_estimated");
          final int _cursorIndexOfSpecificPartnerRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "specific_partner_request");
          final int _cursorIndexOfShipmentAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "shipment_address");
          final int _cursorIndexOfSupplierPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "supplier_phone");
          final int _cursorIndexOfSupplierName = CursorUtil.getColumnIndexOrThrow(_cursor, "supplier_name");
          final int _cursorIndexOfPartnerFee = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_fee");
          final List<SPOrderShipmentEntity> _result = new ArrayList<SPOrderShipmentEntity>(_cursor.getCount());
          // Unlike findByOrderId there is no LIMIT, so every matching row is read into the list.
          while(_cursor.moveToNext()) {
            final SPOrderShipmentEntity _item_1;
            final String _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            final String _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            }
            final String _tmpDeliveryServiceProviderId;
            if (_cursor.isNull(_cursorIndexOfDeliveryServiceProviderId)) {
              _tmpDeliveryServiceProviderId = null;
            } else {
              _tmpDeliveryServiceProviderId = _cursor.getString(_cursorIndexOfDeliveryServiceProviderId);
            }
            final String _tmpDeliveryServicePackage;
            if (_cursor.isNull(_cursorIndexOfDeliveryServicePackage)) {
              _tmpDeliveryServicePackage = null;
            } else {
              _tmpDeliveryServicePackage = _cursor.getString(_cursorIndexOfDeliveryServicePackage);
            }
            final Long _tmpOrderTime;
            if (_cursor.isNull(_cursorIndexOfOrderTime)) {
              _tmpOrderTime = null;
            } else {
              _tmpOrderTime = _cursor.getLong(_cursorIndexOfOrderTime);
            }
            final String _tmpDeliveryStatus;
            if (_cursor.isNull(_cursorIndexOfDeliveryStatus)) {
              _tmpDeliveryStatus = null;
            } else {
              _tmpDeliveryStatus = _cursor.getString(_cursorIndexOfDeliveryStatus);
            }
            final String _tmpTrackingCode;
            if (_cursor.isNull(_cursorIndexOfTrackingCode)) {
              _tmpTrackingCode = null;
            } else {
              _tmpTrackingCode = _cursor.getString(_cursorIndexOfTrackingCode);
            }
            final String _tmpTrackingUrl;
            if (_cursor.isNull(_cursorIndexOfTrackingUrl)) {
              _tmpTrackingUrl = null;
            } else {
              _tmpTrackingUrl = _cursor.getString(_cursorIndexOfTrackingUrl);
            }
            final String _tmpShippingMethodId;
            if (_cursor.isNull(_cursorIndexOfShippingMethodId)) {
              _tmpShippingMethodId = null;
            } else {
              _tmpShippingMethodId = _cursor.getString(_cursorIndexOfShippingMethodId);
            }
            final String _tmpShippingMethodType;
            if (_cursor.isNull(_cursorIndexOfShippingMethodType)) {
              _tmpShippingMethodType = null;
            } else {
              _tmpShippingMethodType = _cursor.getString(_cursorIndexOfShippingMethodType);
            }
            final String _tmpShippingMethodName;
            if (_cursor.isNull(_cursorIndexOfShippingMethodName)) {
              _tmpShippingMethodName = null;
            } else {
              _tmpShippingMethodName = _cursor.getString(_cursorIndexOfShippingMethodName);
            }
            final String _tmpCodAmount;
            if (_cursor.isNull(_cursorIndexOfCodAmount)) {
              _tmpCodAmount = null;
            } else {
              _tmpCodAmount = _cursor.getString(_cursorIndexOfCodAmount);
            }
            final String _tmpDeliveryFee;
            if (_cursor.isNull(_cursorIndexOfDeliveryFee)) {
              _tmpDeliveryFee = null;
            } else {
              _tmpDeliveryFee = _cursor.getString(_cursorIndexOfDeliveryFee);
            }
            final String _tmpSenderAddress;
            if (_cursor.isNull(_cursorIndexOfSenderAddress)) {
              _tmpSenderAddress = null;
            } else {
              _tmpSenderAddress = _cursor.getString(_cursorIndexOfSenderAddress);
            }
            final String _tmpPartnerOrderId;
            if (_cursor.isNull(_cursorIndexOfPartnerOrderId)) {
              _tmpPartnerOrderId = null;
            } else {
              _tmpPartnerOrderId = _cursor.getString(_cursorIndexOfPartnerOrderId);
            }
            final Long _tmpEstimatedDeliveryTime;
            if (_cursor.isNull(_cursorIndexOfEstimatedDeliveryTime)) {
              _tmpEstimatedDeliveryTime = null;
            } else {
              _tmpEstimatedDeliveryTime = _cursor.getLong(_cursorIndexOfEstimatedDeliveryTime);
            }
            final String _tmpDistanceEstimated;
            if (_cursor.isNull(_cursorIndexOfDistanceEstimated)) {
              _tmpDistanceEstimated = null;
            } else {
              _tmpDistanceEstimated = _cursor.getString(_cursorIndexOfDistanceEstimated);
            }
            final String _tmpSpecificPartnerRequest;
            if (_cursor.isNull(_cursorIndexOfSpecificPartnerRequest)) {
              _tmpSpecificPartnerRequest = null;
            } else {
              _tmpSpecificPartnerRequest = _cursor.getString(_cursorIndexOfSpecificPartnerRequest);
            }
            final String _tmpShipmentAddress;
            if (_cursor.isNull(_cursorIndexOfShipmentAddress)) {
              _tmpShipmentAddress = null;
            } else {
              _tmpShipmentAddress = _cursor.getString(_cursorIndexOfShipmentAddress);
            }
            final String _tmpSupplierPhone;
            if (_cursor.isNull(_cursorIndexOfSupplierPhone)) {
              _tmpSupplierPhone = null;
            } else {
              _tmpSupplierPhone = _cursor.getString(_cursorIndexOfSupplierPhone);
            }
            final String _tmpSupplierName;
            if (_cursor.isNull(_cursorIndexOfSupplierName)) {
              _tmpSupplierName = null;
            } else {
              _tmpSupplierName = _cursor.getString(_cursorIndexOfSupplierName);
            }
            final String _tmpPartnerFee;
            if (_cursor.isNull(_cursorIndexOfPartnerFee)) {
              _tmpPartnerFee = null;
            } else {
              _tmpPartnerFee = _cursor.getString(_cursorIndexOfPartnerFee);
            }
            _item_1 = new SPOrderShipmentEntity(_tmpClientId,_tmpOrderId,_tmpDeliveryServiceProviderId,_tmpDeliveryServicePackage,_tmpOrderTime,_tmpDeliveryStatus,_tmpTrackingCode,_tmpTrackingUrl,_tmpShippingMethodId,_tmpShippingMethodType,_tmpShippingMethodName,_tmpCodAmount,_tmpDeliveryFee,_tmpSenderAddress,_tmpPartnerOrderId,_tmpEstimatedDeliveryTime,_tmpDistanceEstimated,_tmpSpecificPartnerRequest,_tmpShipmentAddress,_tmpSupplierPhone,_tmpSupplierName,_tmpPartnerFee);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Suspends while deleting every shipment whose order_id is in orderIds, inside one transaction.
   * Unlike the lookups, the SQL here is built, compiled and bound inside call(), so that work runs
   * on the database executor rather than on the caller's thread.
   */
  @Override
  public Object deleteByOrders(final List<String> orderIds, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM sp_order_shipments WHERE order_id IN (");
        // The placeholder count is read from orderIds when call() runs, and it has to equal the
        // number of elements the loop below binds.
        StringUtil.appendPlaceholders(_stringBuilder, orderIds.size());
        _stringBuilder.append(")");
        String _sql = _stringBuilder.toString();
        // Compiled anew on each call because the placeholder count varies with the list; it is not
        // pooled like the shared statements made in the constructor.
        SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String orderId : orderIds) {
          // A null entry binds NULL and, since order_id IN (NULL) is never true, removes nothing.
          if (orderId == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, orderId);
          }
          _argIndex++;
        }
        // The transaction begins only after binding, so any failure while building or binding the
        // statement happens before a transaction is open.
        __db.beginTransaction();
        try {
          // The count of removed rows is discarded; an empty list produces an empty IN list and
          // deletes nothing.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Blocking counterpart of deleteByOrders: the same DELETE by order_id, run on the caller's
   * thread and returning only once it has committed or thrown. Room rejects it on the main thread
   * unless the database allows main-thread queries.
   */
  @Override
  public void deleteByOrderId(final List<String> delIds) {
    // Room throws IllegalStateException here when the call comes from a coroutine context
    // inherited from a suspending transaction but runs on a thread outside that transaction, where
    // it could not join it.
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM sp_order_shipments WHERE order_id IN (");
    StringUtil.appendPlaceholders(_stringBuilder, delIds.size());
    _stringBuilder.append(")");
    String _sql = _stringBuilder.toString();
    // compileStatement is also where Room checks that this is not the main thread, unless
    // main-thread queries are allowed.
    SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String delId : delIds) {
      if (delId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, delId);
      }
      _argIndex++;
    }
    // The same all-or-nothing pattern as the suspend writes, but on the calling thread. If that
    // thread already has an open transaction, this one nests inside it and is only committed when
    // the outer transaction commits.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list because every column maps directly to String or Long through bindString,
   * bindLong, getString and getLong, so this class uses no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
