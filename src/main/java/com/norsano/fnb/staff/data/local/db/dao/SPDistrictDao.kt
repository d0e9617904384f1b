/*
 * Lists the districts of one province by province_id; a province with no districts yields an empty
 * list.
 */
package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.norsano.fnb.staff.data.entity.customers.SPDistrictEntity

@Dao
abstract class SPDistrictDao : SPAbstractDao<SPDistrictEntity> {
    @Query("SELECT * FROM sp_district WHERE province_id = :provinceId")
    abstract suspend fun getDistrictByProvinceId(provinceId: Int): List<SPDistrictEntity>
}
