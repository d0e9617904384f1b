/*
 * Reads provinces from sp_province through Room, either the whole list or a single row.
 */
package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.norsano.fnb.staff.data.entity.customers.SPProvinceEntity

@Dao
abstract class SPProvinceDao : SPAbstractDao<SPProvinceEntity> {

    @Transaction
    @Query("SELECT * FROM sp_province")
    abstract suspend fun getAll(): List<SPProvinceEntity>

    /**
     * A list of at most one row, so a caller can test for an empty table without loading every
     * province.
     */
    @Transaction
    @Query("SELECT * FROM sp_province LIMIT 1")
    abstract suspend fun getLimitOne(): List<SPProvinceEntity>
}
