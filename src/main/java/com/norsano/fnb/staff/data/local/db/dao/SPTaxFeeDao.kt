/*
 * Room DAO for tax entities keyed by the column named in SPTaxFeeHelper.columnId. No query here
 * checks a deletion flag, and every delete removes rows outright rather than flagging them.
 */
package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.norsano.fnb.staff.data.entity.tax.SPTaxEntity

@Dao
abstract class SPTaxFeeDao : SPAbstractDao<SPTaxEntity> {

    @Query("select * from ${SPTaxEntity.TABLE_NAME}")
    abstract suspend fun getAll(): List<SPTaxEntity>

    /**
     * IN with a single bound string works as an equality test, so this returns the rows whose id
     * is exactly clientId.
     */
    @Query("select * from ${SPTaxEntity.TABLE_NAME} where ${SPTaxFeeHelper.columnId} IN (:clientId)")
    abstract suspend fun find(clientId: String): List<SPTaxEntity>

    @Query("delete from ${SPTaxEntity.TABLE_NAME} where ${SPTaxFeeHelper.columnId} = :id")
    abstract suspend fun delete(id: String)

    /**
     * Clears every tax row of one store, matched on the integer store column.
     */
    @Query("delete from ${SPTaxEntity.TABLE_NAME} where ${SPTaxFeeHelper.columnStoreId} = :id")
    abstract suspend fun deleteByStoreId(id: Int)

    @Query("delete from ${SPTaxEntity.TABLE_NAME} where ${SPTaxFeeHelper.columnId} IN (:ids)")
    abstract suspend fun deletes(ids: Array<String>)

    @Query("select * from ${SPTaxEntity.TABLE_NAME} where ${SPTaxFeeHelper.columnId} IN (:ids)")
    abstract suspend fun findByIds(ids: Array<String>): List<SPTaxEntity>

}
