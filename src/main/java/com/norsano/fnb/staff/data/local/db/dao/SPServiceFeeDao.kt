/*
 * Reads and deletes service fee rows in sp_service_fee through Room, by client_id or across the
 * whole table.
 */
package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.norsano.fnb.staff.data.entity.service_fee.SPServiceFeeEntity

@Dao
abstract class SPServiceFeeDao : SPAbstractDao<SPServiceFeeEntity> {

    @Query("SELECT * FROM sp_service_fee")
    abstract suspend fun getAll(): List<SPServiceFeeEntity>

    /**
     * Returns a list even though it filters on one client_id; empty when none match.
     */
    @Query("SELECT * FROM sp_service_fee WHERE client_id = :clientId")
    abstract suspend fun find(clientId: String): List<SPServiceFeeEntity>

    /**
     * An empty array returns no rows.
     */
    @Transaction
    @Query("SELECT * FROM sp_service_fee where client_id IN (:ids)")
    abstract suspend fun findByIds(ids: Array<String>): List<SPServiceFeeEntity>

    /**
     * A null id matches nothing and deletes nothing.
     */
    @Query("DELETE FROM sp_service_fee WHERE client_id = :id")
    abstract suspend fun delete(id: String?)

    /**
     * Batch form of delete.
     */
    @Query("DELETE FROM sp_service_fee WHERE client_id IN (:ids)")
    abstract suspend fun deletes(ids: Array<String>?)

}
