/*
 * Reads cash flow rows, either one by client id or all rows tied to a cash id; writes come from
 * SPAbstractDao, and both reads run in transactions.
 */
package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.norsano.fnb.staff.data.entity.cash.SPCashFlowEntity

@Dao
abstract class SPCashFlowDao : SPAbstractDao<SPCashFlowEntity> {
    @Transaction
    @Query(SPDaoConfiguration.FIND_CASH_FLOW)
    abstract suspend fun find(clientId: String): SPCashFlowEntity

    @Transaction
    @Query(SPDaoConfiguration.FIND_CASHFLOW_BY_CASHID)
    abstract suspend fun findAll(cashId: String): MutableList<SPCashFlowEntity>
}
