/*
 * Room DAO for the table entity. Every query here filters on isDeleted, which defaults to false,
 * so callers get only rows not marked deleted unless they pass true. Lookups go by client id or by
 * area id, one at a time or in batches.
 */
package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.norsano.fnb.staff.data.entity.area.SPTableEntity

@Dao
abstract class SPTableDao : SPAbstractDao<SPTableEntity> {

    /**
     * Returns null when no row has this client id with the given flag, including when the row
     * exists but is marked deleted.
     */
    @Query("select * from ${SPTableEntity.TABLE_NAME} where client_id = :id and isDeleted = :isDeleted")
    abstract suspend fun findById(id: String, isDeleted: Boolean = false): SPTableEntity?

    @Query("select * from ${SPTableEntity.TABLE_NAME} where client_id IN (:ids) and isDeleted = :isDeleted")
    abstract suspend fun findByIds(ids: Array<String>, isDeleted: Boolean = false): MutableList<SPTableEntity>

    @Query("select * from ${SPTableEntity.TABLE_NAME} where isDeleted = :isDeleted")
    abstract suspend fun findAll(isDeleted: Boolean = false): MutableList<SPTableEntity>

    /**
     * Tables whose area_id is not in the array are left out, and an empty array matches no rows.
     */
    @Query("select * from ${SPTableEntity.TABLE_NAME} where area_id IN (:areaIds) and isDeleted = :isDeleted")
    abstract suspend fun findAllByAreaIds(areaIds: Array<String>, isDeleted: Boolean = false): MutableList<SPTableEntity>

    @Query("select * from ${SPTableEntity.TABLE_NAME} where area_id = :areaId and isDeleted = :isDeleted")
    abstract suspend fun findAllByAreaId(areaId: String, isDeleted: Boolean = false): MutableList<SPTableEntity>

}
