/*
 * Keeps non-cash payment rows through shiftNonCashDao() on localApi, keyed by payment id and
 * grouped by the cash id that findAllInAShift reads a shift by. Reads fetch one row, several rows,
 * a whole shift or the row for a cash id and method pair. Writes insert, update or delete by id,
 * by id list or by cash id. Every method only forwards to the DAO, and the companion caches one
 * instance for callers outside injection.
 */
package com.norsano.fnb.staff.data.local.datasource

import com.norsano.fnb.staff.data.entity.cash.SPShiftNonCashPaymentEntity
import com.norsano.fnb.staff.data.local.LocalDataSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApi
import javax.inject.Inject

class SPShiftNonCashPaymentLocalSource @Inject constructor(
    val localApi: AppDatabaseApi
) : LocalDataSource(localApi) {

    // dbName is not used; the database is taken from localApi
    constructor(dbName: String, localApi: AppDatabaseApi) : this(localApi)

    /**
     * Typed as non-null, unlike findByCashAndPaymentMethod, so callers should pass an id known to
     * exist.
     */
    suspend fun findById(id: String): SPShiftNonCashPaymentEntity =
        localApi.shiftNonCashDao().findById(id)

    /**
     * Passes the List straight through, whereas the service fee and shipping sources convert ids
     * to an array first.
     */
    suspend fun findByIds(ids: List<String>): List<SPShiftNonCashPaymentEntity> =
        localApi.shiftNonCashDao().findByIds(ids)

    suspend fun save(nonCashPaymentEntity: SPShiftNonCashPaymentEntity) =
        localApi.shiftNonCashDao().insert(nonCashPaymentEntity)

    suspend fun saves(payments: List<SPShiftNonCashPaymentEntity>) =
        localApi.shiftNonCashDao().inserts(payments)

    suspend fun update(payment: SPShiftNonCashPaymentEntity) =
        localApi.shiftNonCashDao().update(payment)

    suspend fun updates(payments: List<SPShiftNonCashPaymentEntity>) =
        localApi.shiftNonCashDao().update(payments)

    suspend fun deleteById(id: String) =
        localApi.shiftNonCashDao().deleteById(id)

    suspend fun deleteByIds(ids: List<String>) =
        localApi.shiftNonCashDao().deleteByIds(ids)

    /**
     * Removes every row of a shift in one call, matching on the same cash id that findAllInAShift
     * reads by.
     */
    suspend fun deleteByCashId(id: String) =
        localApi.shiftNonCashDao().deleteByCashId(id)

    suspend fun findAllInAShift(cashId: String): List<SPShiftNonCashPaymentEntity> =
        localApi.shiftNonCashDao().findAllInAShift(cashId)

    /**
     * Returns a single entity for the cash id and method id pair, not a list; null when there is
     * none.
     */
    suspend fun findByCashAndPaymentMethod(
        cashId: String,
        methodId: String
    ): SPShiftNonCashPaymentEntity? =
        localApi.shiftNonCashDao().findByCashIdAndMethodId(cashId, methodId)

    companion object {

        private var instance: SPShiftNonCashPaymentLocalSource? = null

        fun get(
            dbName: String,
            localApi: AppDatabaseApi
        ): SPShiftNonCashPaymentLocalSource {
            // Only the first call builds the instance; later calls return it whatever dbName and
            // localApi they pass.
            if (instance == null) {
                instance = SPShiftNonCashPaymentLocalSource(
                    dbName,
                    localApi
                )
            }
            return instance!!
        }
    }
}
