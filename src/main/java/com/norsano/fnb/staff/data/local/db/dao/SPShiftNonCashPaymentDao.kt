/*
 * Keeps non-cash payment rows per shift in sp_shift_non_cash_payment through Room; cash_id links a
 * row to a shift and payment_method_id to a method. A caller can fetch a shift's row for one
 * method, list a shift's rows, look rows up by their own client_id, and delete by row id or by
 * whole shift.
 */
package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.norsano.fnb.staff.data.entity.cash.SPShiftNonCashPaymentEntity

@Dao
abstract class SPShiftNonCashPaymentDao : SPAbstractDao<SPShiftNonCashPaymentEntity> {

    /**
     * Looks rows up by their own client_id, not by the shift's cash_id.
     */
    @Transaction
    @Query("SELECT * FROM sp_shift_non_cash_payment WHERE client_id = :clientId")
    abstract suspend fun findById(clientId: String): SPShiftNonCashPaymentEntity

    /**
     * Lists all non-cash payment rows of one shift, keyed by cash_id.
     */
    @Transaction
    @Query("SELECT * from sp_shift_non_cash_payment WHERE cash_id =:cashId")
    abstract suspend fun findAllInAShift(cashId: String): List<SPShiftNonCashPaymentEntity>

    /**
     * An empty list returns no rows.
     */
    @Transaction
    @Query("SELECT * FROM sp_shift_non_cash_payment WHERE client_id IN (:ids)")
    abstract suspend fun findByIds(ids: List<String>): List<SPShiftNonCashPaymentEntity>

    /**
     * Returns at most one row; if a shift holds several rows for the same method, Room gives the
     * first one the cursor yields. Returns null when the shift has none for that method.
     */
    @Transaction
    @Query("SELECT * FROM sp_shift_non_cash_payment WHERE cash_id =:cashId AND payment_method_id = :methodId")
    abstract suspend fun findByCashIdAndMethodId(
        cashId: String,
        methodId: String
    ): SPShiftNonCashPaymentEntity?

    @Transaction
    @Query("DELETE FROM sp_shift_non_cash_payment WHERE client_id IN (:ids)")
    abstract suspend fun deleteByIds(ids: List<String>)

    /**
     * Removes every row of one shift at once; deleteById removes a single row.
     */
    @Transaction
    @Query("DELETE FROM sp_shift_non_cash_payment WHERE cash_id =:id")
    abstract suspend fun deleteByCashId(id: String)

    /**
     * Deletes one row by its own client_id.
     */
    @Transaction
    @Query("DELETE FROM sp_shift_non_cash_payment WHERE client_id =:id")
    abstract suspend fun deleteById(id: String)

}
