/*
 * Room row for the sp_district table, keyed by server_id. Each district is tied to a province
 * through provinceId, and a row converts to the SPMDistrict domain model.
 */
package com.norsano.fnb.staff.data.entity.customers

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.domain.model.receiver.SPMDistrict

@Entity(tableName = "sp_district", primaryKeys = ["server_id"])
data class SPDistrictEntity(
        @ColumnInfo(name = "server_id")
        @Expose val serverId: Int = 0,
        @Expose val name: String = "",
        @Expose val code: String = "",
        @ColumnInfo(name = "province_id")
        @Expose val provinceId: Int = 0
) {
    /**
     * Arguments are passed by position in the order code, provinceId, name, serverId, which
     * differs from the field order. code and name are both Strings, so swapping them would still
     * compile.
     */
    fun mapToDistrict(): SPMDistrict {
        return SPMDistrict(
                code,
                provinceId,
                name,
                serverId)
    }
}
