/*
 * Stores and reads customer address rows in the sp_customer_address table through Room, exposing
 * every operation as a Kotlin suspend function, which is why each method takes a Continuation and
 * returns Object. Writes go through two adapters built once in the constructor: an
 * insert-or-replace adapter and an update adapter that matches rows by client_id. Both bind the
 * same fifteen columns in the same order. The four queries filter by store_id and is_deleted, and
 * optionally by one customer id or by a list of customer or client ids. Each query turns cursor
 * rows into SPCustomerAddressEntity objects through the same column-by-column mapping, so a change
 * to the entity's fields must be mirrored in both adapters and all four readers.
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

import com.norsano.fnb.staff.data.entity.customers.SPCustomerAddressEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Concrete implementation of the abstract SPCustomerAddressDao. It holds no mutable state beyond
 * the database handle and the two statement adapters, so one instance can serve calls from several
 * coroutines.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SPCustomerAddressDao_Impl extends SPCustomerAddressDao {
  // Database that all operations run against. It supplies the transactions for writes and the
  // query execution for reads.
  private final RoomDatabase db;

  // Adapter that compiles the INSERT OR REPLACE statement once and binds an entity's fields into
  // it for each insert. On a uniqueness conflict the existing row is replaced rather than an error
  // being raised.
  private final EntityInsertionAdapter<SPCustomerAddressEntity> __insertionAdapterOfSPCustomerAddressEntity;

  // Adapter for the UPDATE statement. Its handle and handleMultiple calls bind each entity and run
  // the statement against the row whose client_id matches that entity's own client_id.
  private final EntityDeletionOrUpdateAdapter<SPCustomerAddressEntity> __updateAdapterOfSPCustomerAddressEntity;

  // Builds both adapters from the same database handle. They must exist before any insert or
  // update method runs, which the final fields guarantee.
  public SPCustomerAddressDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfSPCustomerAddressEntity = new EntityInsertionAdapter<SPCustomerAddressEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes used below: client_id is 1, store_id 2, and
        // so on up to is_deleted at 15. Adding or reordering a column means renumbering every bind
        // call to match.
        return "INSERT OR REPLACE INTO `sp_customer_address` (`client_id`,`store_id`,`customer_id`,`country`,`country_code`,`zip_code`,`province`,`province_code`,`district`,`district_code`,`address`,`created_on`,`modified_on`,`dirty`,`is_deleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SPCustomerAddressEntity value) {
        // Every nullable String field is checked and bound as SQL NULL when absent, because
        // bindString does not take a null value.
        if (value.getClientId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClientId());
        }
        // store_id is a primitive int, so it is always bound as a number and never as NULL.
        stmt.bindLong(2, value.getStoreId());
        if (value.getCustomerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCustomerId());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCountry());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCountryCode());
        }
        if (value.getZipCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getZipCode());
        }
        if (value.getProvince() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProvince());
        }
        if (value.getProvinceCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getProvinceCode());
        }
        if (value.getDistrict() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDistrict());
        }
        if (value.getDistrictCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDistrictCode());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAddress());
        }
        // created_on is a primitive long and is always present. modified_on below is a boxed Long,
        // so it may be NULL.
        stmt.bindLong(12, value.getCreatedOn());
        if (value.getModifiedOn() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getModifiedOn());
        }
        // dirty is stored as a plain integer exactly as the entity holds it, with no mapping
        // applied.
        stmt.bindLong(14, value.getDirty());
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false. The
        // readers below map any non-zero value back to true.
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(15, _tmp);
      }
    };
    this.__updateAdapterOfSPCustomerAddressEntity = new EntityDeletionOrUpdateAdapter<SPCustomerAddressEntity>(__db) {
      @Override
      public String createQuery() {
        // Sixteen placeholders are used: the first fifteen set every column and the sixteenth is
        // the client_id in the WHERE clause. Because both come from the same entity, this
        // statement can never change a row's client_id. An entity with a null client_id matches
        // nothing, since client_id = NULL is never true in SQL.
        return "UPDATE OR REPLACE `sp_customer_address` SET `client_id` = ?,`store_id` = ?,`customer_id` = ?,`country` = ?,`country_code` = ?,`zip_code` = ?,`province` = ?,`province_code` = ?,`district` = ?,`district_code` = ?,`address` = ?,`created_on` = ?,`modified_on` = ?,`dirty` = ?,`is_deleted` = ? WHERE `client_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SPCustomerAddressEntity value) {
        // Indexes 1 to 15 mirror the insert adapter's binding exactly, so both statements see the
        // same column values for the same entity.
        if (value.getClientId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClientId());
        }
        stmt.bindLong(2, value.getStoreId());
        if (value.getCustomerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCustomerId());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCountry());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCountryCode());
        }
        if (value.getZipCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getZipCode());
        }
        if (value.getProvince() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProvince());
        }
        if (value.getProvinceCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getProvinceCode());
        }
        if (value.getDistrict() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDistrict());
        }
        if (value.getDistrictCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDistrictCode());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAddress());
        }
        stmt.bindLong(12, value.getCreatedOn());
        if (value.getModifiedOn() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getModifiedOn());
        }
        stmt.bindLong(14, value.getDirty());
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(15, _tmp);
        // Binds the row key for the WHERE clause. It is the same value that was bound to index 1,
        // which keeps the key unchanged.
        if (value.getClientId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getClientId());
        }
      }
    };
  }

  // Inserts a single entity. CoroutinesRoom.execute with true runs the callable inside a
  // transaction off the caller's thread and resumes the continuation when it finishes. The result
  // is Unit, or the coroutine suspension marker while the work is pending.
  @Override
  public Object insert(final SPCustomerAddressEntity entity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The begin, setTransactionSuccessful, and endTransaction sequence commits only if the
        // insert returns normally. If it throws, endTransaction in the finally block rolls the
        // transaction back and the exception reaches the caller.
        db.beginTransaction();
        try {
          __insertionAdapterOfSPCustomerAddressEntity.insert(entity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Inserts the whole list inside one transaction, so a failure on any element rolls back the rows
  // already written in this call. An empty list commits without writing anything.
  @Override
  public Object inserts(final List<? extends SPCustomerAddressEntity> entities,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Each element goes through the same INSERT OR REPLACE statement, so duplicate keys
          // within the list leave only the last such entity stored.
          __insertionAdapterOfSPCustomerAddressEntity.insert(entities);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Updates one row matched by the entity's client_id inside its own transaction. The affected-row
  // count returned by handle is discarded, so an entity with no matching row completes silently.
  @Override
  public Object update(final SPCustomerAddressEntity entity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __updateAdapterOfSPCustomerAddressEntity.handle(entity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Updates every entity in the list within a single transaction. Either all of the updates
  // commit, or none do if one throws.
  @Override
  public Object update(final List<? extends SPCustomerAddressEntity> entities,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __updateAdapterOfSPCustomerAddressEntity.handleMultiple(entities);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns all addresses for a store whose deleted flag equals isDeleted. The statement is
  // acquired and bound on the caller's thread, then executed inside the callable with false,
  // meaning without a transaction. An empty result yields an empty list, never null.
  @Override
  public Object findAll(final int storeId, final boolean isDeleted,
      final Continuation<? super List<SPCustomerAddressEntity>> continuation) {
    final String _sql = "SELECT * FROM sp_customer_address WHERE store_id= ? AND is_deleted= ?";
    // RoomSQLiteQuery.acquire takes a pooled statement sized for two arguments. It must be handed
    // back with release, which the finally block below does once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, storeId);
    _argIndex = 2;
    final int _tmp;
    // Converts the flag to 1 or 0 to match how the adapters store it. For example, findAll(4,
    // false) matches rows with store_id 4 and is_deleted 0.
    _tmp = isDeleted ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // A cancellation signal created for this read and passed to CoroutinesRoom.execute.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<SPCustomerAddressEntity>>() {
      @Override
      public List<SPCustomerAddressEntity> call() throws Exception {
        // DBUtil.query runs the bound statement. Passing false means the cursor is used directly
        // rather than copied first.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop, so the mapping does not
          // depend on the order SELECT * returns. A missing column throws here instead of
          // producing wrong values.
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_code");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfProvinceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "province_code");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfDistrictCode = CursorUtil.getColumnIndexOrThrow(_cursor, "district_code");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "created_on");
          final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_on");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          // The list is presized to the cursor's row count, so adding rows does not trigger any
          // resizing.
          final List<SPCustomerAddressEntity> _result = new ArrayList<SPCustomerAddressEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SPCustomerAddressEntity _item;
            final String _tmpClientId;
            // A NULL client_id is kept as a Java null instead of being read as text.
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            final int _tmpStoreId;
            // store_id is read with getInt, so a NULL in that column would arrive as 0.
            _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
            final String _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _tmpZipCode;
            if (_cursor.isNull(_cursorIndexOfZipCode)) {
              _tmpZipCode = null;
            } else {
              _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
            }
            final String _tmpProvince;
            if (_cursor.isNull(_cursorIndexOfProvince)) {
              _tmpProvince = null;
            } else {
              _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
            }
            final String _tmpProvinceCode;
            if (_cursor.isNull(_cursorIndexOfProvinceCode)) {
              _tmpProvinceCode = null;
            } else {
              _tmpProvinceCode = _cursor.getString(_cursorIndexOfProvinceCode);
            }
            final String _tmpDistrict;
            if (_cursor.isNull(_cursorIndexOfDistrict)) {
              _tmpDistrict = null;
            } else {
              _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            }
            final String _tmpDistrictCode;
            if (_cursor.isNull(_cursorIndexOfDistrictCode)) {
              _tmpDistrictCode = null;
            } else {
              _tmpDistrictCode = _cursor.getString(_cursorIndexOfDistrictCode);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final long _tmpCreatedOn;
            // created_on is read as a primitive long, so a NULL in that column would become 0.
            _tmpCreatedOn = _cursor.getLong(_cursorIndexOfCreatedOn);
            final Long _tmpModifiedOn;
            // The explicit NULL check is required here because getLong returns 0 for NULL. Without
            // it, a row with no modification time would come back as modifiedOn 0 instead of null.
            if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
              _tmpModifiedOn = null;
            } else {
              _tmpModifiedOn = _cursor.getLong(_cursorIndexOfModifiedOn);
            }
            final int _tmpDirty;
            _tmpDirty = _cursor.getInt(_cursorIndexOfDirty);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            // Any non-zero stored value counts as deleted. For example, 1 gives true and 0 gives
            // false.
            _tmpIsDeleted = _tmp != 0;
            // Constructor arguments follow the table's column order. Swapping two String arguments
            // of the same type would compile but silently mix up fields.
            _item = new SPCustomerAddressEntity(_tmpClientId,_tmpStoreId,_tmpCustomerId,_tmpCountry,_tmpCountryCode,_tmpZipCode,_tmpProvince,_tmpProvinceCode,_tmpDistrict,_tmpDistrictCode,_tmpAddress,_tmpCreatedOn,_tmpModifiedOn,_tmpDirty,_tmpIsDeleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the statement goes back to the pool. The finally block
          // runs even when mapping throws, so neither resource is left open.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Same mapping as findAll, narrowed to one customer. It returns every address row for that
  // customer in the store with the requested deleted flag.
  @Override
  public Object findByCustomerId(final int storeId, final String customerId,
      final boolean isDeleted,
      final Continuation<? super List<SPCustomerAddressEntity>> continuation) {
    final String _sql = "SELECT * FROM sp_customer_address WHERE store_id= ? AND customer_id= ? AND is_deleted= ?";
    // Sized for three arguments: store_id at 1, customer_id at 2, and is_deleted at 3.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, storeId);
    _argIndex = 2;
    // A null customerId is bound as SQL NULL. Since customer_id = NULL is never true, that call
    // returns an empty list rather than the rows whose customer_id is NULL.
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    _argIndex = 3;
    final int _tmp;
    _tmp = isDeleted ? 1 : 0;
    // The deleted flag is bound last, at index 3, matching its position in the WHERE clause.
    _statement.bindLong(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<SPCustomerAddressEntity>>() {
      @Override
      public List<SPCustomerAddressEntity> call() throws Exception {
        // From here on, reading and mapping are identical to findAll, so any field change must be
        // made in each reader.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_code");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfProvinceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "province_code");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfDistrictCode = CursorUtil.getColumnIndexOrThrow(_cursor, "district_code");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "created_on");
          final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_on");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final List<SPCustomerAddressEntity> _result = new ArrayList<SPCustomerAddressEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SPCustomerAddressEntity _item;
            final String _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            final int _tmpStoreId;
            _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
            final String _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _tmpZipCode;
            if (_cursor.isNull(_cursorIndexOfZipCode)) {
              _tmpZipCode = null;
            } else {
              _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
            }
            final String _tmpProvince;
            if (_cursor.isNull(_cursorIndexOfProvince)) {
              _tmpProvince = null;
            } else {
              _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
            }
            final String _tmpProvinceCode;
            if (_cursor.isNull(_cursorIndexOfProvinceCode)) {
              _tmpProvinceCode = null;
            } else {
              _tmpProvinceCode = _cursor.getString(_cursorIndexOfProvinceCode);
            }
            final String _tmpDistrict;
            if (_cursor.isNull(_cursorIndexOfDistrict)) {
              _tmpDistrict = null;
            } else {
              _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            }
            final String _tmpDistrictCode;
            if (_cursor.isNull(_cursorIndexOfDistrictCode)) {
              _tmpDistrictCode = null;
            } else {
              _tmpDistrictCode = _cursor.getString(_cursorIndexOfDistrictCode);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final long _tmpCreatedOn;
            _tmpCreatedOn = _cursor.getLong(_cursorIndexOfCreatedOn);
            final Long _tmpModifiedOn;
            if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
              _tmpModifiedOn = null;
            } else {
              _tmpModifiedOn = _cursor.getLong(_cursorIndexOfModifiedOn);
            }
            final int _tmpDirty;
            _tmpDirty = _cursor.getInt(_cursorIndexOfDirty);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            // The entity is built from the fifteen values just read, in the same order the table
            // columns were listed.
            _item = new SPCustomerAddressEntity(_tmpClientId,_tmpStoreId,_tmpCustomerId,_tmpCountry,_tmpCountryCode,_tmpZipCode,_tmpProvince,_tmpProvinceCode,_tmpDistrict,_tmpDistrictCode,_tmpAddress,_tmpCreatedOn,_tmpModifiedOn,_tmpDirty,_tmpIsDeleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Releasing in finally returns the pooled statement even if the query or the mapping
          // fails.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Overload that matches any of several customer ids. The SQL text is built per call because the
  // number of placeholders in the IN list depends on the array length.
  @Override
  public Object findByCustomerId(final int storeId, final String[] customerIds,
      final boolean isDeleted,
      final Continuation<? super List<SPCustomerAddressEntity>> continuation) {
    // StringUtil.newStringBuilder supplies the builder that receives the SQL text piece by piece.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM sp_customer_address WHERE store_id= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND customer_id IN (");
    // The array length drives both the placeholder count and the argument count. A null array
    // throws NullPointerException here, before any query runs.
    final int _inputSize = customerIds.length;
    // Appends one comma-separated placeholder per id. For example, three ids yield "...
    // customer_id IN (?,?,?) AND is_deleted= ?". An empty array yields "IN ()", which SQLite
    // accepts and which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND is_deleted= ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // One slot for store_id, one per id, and one for is_deleted. With three ids that gives 5.
    final int _argCount = 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, storeId);
    _argIndex = 2;
    // Ids are bound in array order starting at index 2. A null element is bound as NULL, and in an
    // IN list NULL never matches a row.
    for (String _item : customerIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The deleted flag's index is computed from the input size instead of relying on the loop
    // counter. With three ids it lands at 2 + 3 = 5, the last placeholder.
    _argIndex = 2 + _inputSize;
    final int _tmp;
    _tmp = isDeleted ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // The rest of this method follows the single-id version: a cancellation signal, a
    // non-transactional execute, and the same row mapping.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<SPCustomerAddressEntity>>() {
      @Override
      public List<SPCustomerAddressEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_code");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfProvinceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "province_code");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfDistrictCode = CursorUtil.getColumnIndexOrThrow(_cursor, "district_code");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "created_on");
          final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_on");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          // One entity is produced per matching row. An id that has no address contributes
          // nothing, and an id with several addresses contributes several entities.
          final List<SPCustomerAddressEntity> _result = new ArrayList<SPCustomerAddressEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SPCustomerAddressEntity _item_1;
            final String _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            final int _tmpStoreId;
            _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
            final String _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _tmpZipCode;
            if (_cursor.isNull(_cursorIndexOfZipCode)) {
              _tmpZipCode = null;
            } else {
              _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
            }
            final String _tmpProvince;
            if (_cursor.isNull(_cursorIndexOfProvince)) {
              _tmpProvince = null;
            } else {
              _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
            }
            final String _tmpProvinceCode;
            if (_cursor.isNull(_cursorIndexOfProvinceCode)) {
              _tmpProvinceCode = null;
            } else {
              _tmpProvinceCode = _cursor.getString(_cursorIndexOfProvinceCode);
            }
            final String _tmpDistrict;
            if (_cursor.isNull(_cursorIndexOfDistrict)) {
              _tmpDistrict = null;
            } else {
              _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            }
            final String _tmpDistrictCode;
            if (_cursor.isNull(_cursorIndexOfDistrictCode)) {
              _tmpDistrictCode = null;
            } else {
              _tmpDistrictCode = _cursor.getString(_cursorIndexOfDistrictCode);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final long _tmpCreatedOn;
            _tmpCreatedOn = _cursor.getLong(_cursorIndexOfCreatedOn);
            final Long _tmpModifiedOn;
            if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
              _tmpModifiedOn = null;
            } else {
              _tmpModifiedOn = _cursor.getLong(_cursorIndexOfModifiedOn);
            }
            final int _tmpDirty;
            _tmpDirty = _cursor.getInt(_cursorIndexOfDirty);
            final boolean _tmpIsDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            // Non-zero is_deleted maps to true, as in the other readers.
            _tmpIsDeleted = _tmp_1 != 0;
            _item_1 = new SPCustomerAddressEntity(_tmpClientId,_tmpStoreId,_tmpCustomerId,_tmpCountry,_tmpCountryCode,_tmpZipCode,_tmpProvince,_tmpProvinceCode,_tmpDistrict,_tmpDistrictCode,_tmpAddress,_tmpCreatedOn,_tmpModifiedOn,_tmpDirty,_tmpIsDeleted);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released only after its cursor is closed, the same ordering used by
          // the other readers.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Matches any of several client_id values within one store, with the same deleted filter. The
  // SQL and binding layout follow the customer-id array overload exactly.
  @Override
  public Object findByClientIds(final int storeId, final String[] clientIds,
      final boolean isDeleted,
      final Continuation<? super List<SPCustomerAddressEntity>> continuation) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM sp_customer_address WHERE store_id= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND client_id IN (");
    // A null clientIds array throws here. An empty array produces an empty IN list and therefore
    // an empty result.
    final int _inputSize = clientIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND is_deleted= ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Argument count is store_id plus one per client id plus is_deleted. For example, two ids give
    // 4.
    final int _argCount = 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, storeId);
    _argIndex = 2;
    // Client ids fill indexes 2 through 1 + inputSize in array order. A null entry is bound as
    // NULL and matches no row.
    for (String _item : clientIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Places the deleted flag after the last client id. With two ids it lands at index 4.
    _argIndex = 2 + _inputSize;
    final int _tmp;
    _tmp = isDeleted ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<SPCustomerAddressEntity>>() {
      @Override
      public List<SPCustomerAddressEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_code");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfProvinceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "province_code");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfDistrictCode = CursorUtil.getColumnIndexOrThrow(_cursor, "district_code");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "created_on");
          final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_on");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          // Result order follows the cursor, not the order of clientIds, because the query has no
          // ORDER BY.
          final List<SPCustomerAddressEntity> _result = new ArrayList<SPCustomerAddressEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SPCustomerAddressEntity _item_1;
            final String _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            final int _tmpStoreId;
            _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
            final String _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _tmpZipCode;
            if (_cursor.isNull(_cursorIndexOfZipCode)) {
              _tmpZipCode = null;
            } else {
              _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
            }
            final String _tmpProvince;
            if (_cursor.isNull(_cursorIndexOfProvince)) {
              _tmpProvince = null;
            } else {
              _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
            }
            final String _tmpProvinceCode;
            if (_cursor.isNull(_cursorIndexOfProvinceCode)) {
              _tmpProvinceCode = null;
            } else {
              _tmpProvinceCode = _cursor.getString(_cursorIndexOfProvinceCode);
            }
            final String _tmpDistrict;
            if (_cursor.isNull(_cursorIndexOfDistrict)) {
              _tmpDistrict = null;
            } else {
              _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            }
            final String _tmpDistrictCode;
            if (_cursor.isNull(_cursorIndexOfDistrictCode)) {
              _tmpDistrictCode = null;
            } else {
              _tmpDistrictCode = _cursor.getString(_cursorIndexOfDistrictCode);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final long _tmpCreatedOn;
            _tmpCreatedOn = _cursor.getLong(_cursorIndexOfCreatedOn);
            final Long _tmpModifiedOn;
            if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
              _tmpModifiedOn = null;
            } else {
              _tmpModifiedOn = _cursor.getLong(_cursorIndexOfModifiedOn);
            }
            final int _tmpDirty;
            _tmpDirty = _cursor.getInt(_cursorIndexOfDirty);
            final boolean _tmpIsDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            // Same 0 or non-zero mapping for is_deleted as in every other reader.
            _tmpIsDeleted = _tmp_1 != 0;
            _item_1 = new SPCustomerAddressEntity(_tmpClientId,_tmpStoreId,_tmpCustomerId,_tmpCountry,_tmpCountryCode,_tmpZipCode,_tmpProvince,_tmpProvinceCode,_tmpDistrict,_tmpDistrictCode,_tmpAddress,_tmpCreatedOn,_tmpModifiedOn,_tmpDirty,_tmpIsDeleted);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          // Returns the pooled statement once the cursor is closed, even when mapping throws.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list because every column here maps directly to a String, int, long, Long, or
  // boolean with no custom type converter involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
