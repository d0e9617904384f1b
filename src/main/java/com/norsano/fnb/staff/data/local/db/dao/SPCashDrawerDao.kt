/*
 * Reads cash drawer data as SPCashEntity, a type other than the SPCashDrawerEntity that the
 * inherited insert and update methods take, and deletes by client id. Every method runs inside a
 * Room transaction.
 */
package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.norsano.fnb.staff.data.entity.cash.SPCashDrawerEntity
import com.norsano.fnb.staff.data.entity.cash.SPCashEntity

@Dao
abstract class SPCashDrawerDao : SPAbstractDao<SPCashDrawerEntity> {
    @Transaction
    @Query(SPDaoConfiguration.GET_ALL_CASH)
    abstract suspend fun getAll(): MutableList<SPCashEntity>

    @Transaction
    @Query(SPDaoConfiguration.FIND_CASH)
    abstract suspend fun find(clientId: String): SPCashEntity


    /**
     * Returns null when GET_CASH_AFTER finds nothing for the given time.
     */
    @Transaction
    @Query(SPDaoConfiguration.GET_CASH_AFTER)
    abstract suspend fun getCashNew(time: Long): SPCashEntity?

    @Transaction
    @Query(SPDaoConfiguration.GET_CURRENT_CASH)
    abstract suspend fun findCurrent(): SPCashEntity

    @Transaction
    @Query(SPDaoConfiguration.FIND_COMPLETED_CASH)
    abstract suspend fun findAll(clientId: String): MutableList<SPCashEntity>

    @Transaction
    @Query(SPDaoConfiguration.DELETE_CASH)
    abstract suspend fun delete(clientId: String)
}
