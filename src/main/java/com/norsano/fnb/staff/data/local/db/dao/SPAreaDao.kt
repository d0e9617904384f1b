/*
 * Reads store-scoped area rows from sp_areas and filters on the isDeleted flag, which defaults to
 * false; inserts and updates come from SPAbstractDao.
 */
package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.norsano.fnb.staff.data.entity.area.SPAreaEntity

@Dao
abstract class SPAreaDao : SPAbstractDao<SPAreaEntity> {
    /**
     * Rows are sorted by order_number ascending, and in SQLite a negative limit returns every
     * matching row.
     */
    @Query("SELECT * FROM sp_areas WHERE store_id= :storeId AND isDeleted= :isDeleted ORDER BY order_number ASC LIMIT :limit")
    abstract suspend fun findAll(storeId: Int, limit: Int, isDeleted: Boolean = false): MutableList<SPAreaEntity>

    @Query("SELECT * FROM sp_areas WHERE store_id= :storeId AND client_id= :id AND isDeleted= :isDeleted LIMIT 1")
    abstract suspend fun findById(storeId: Int, id: String, isDeleted: Boolean = false): SPAreaEntity?

    @Query(SPDaoConfiguration.FIND_BYIDS_AREA)
    abstract suspend fun findByIds(storeId: Int, ids: Array<String>, isDeleted: Boolean = false): MutableList<SPAreaEntity>
}
