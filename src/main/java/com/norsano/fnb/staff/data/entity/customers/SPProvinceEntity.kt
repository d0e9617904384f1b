/*
 * Room row for a province, keyed by server_id, which turns itself into the SPMProvince domain
 * model by copying its four fields one to one.
 */
package com.norsano.fnb.staff.data.entity.customers

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.domain.model.receiver.SPMProvince

/**
 * server_id alone is the primary key, so two rows with the same server id clash.
 */
@Entity(tableName = "sp_province", primaryKeys = ["server_id"])
data class SPProvinceEntity(
    @ColumnInfo(name = "server_id")
    @Expose
    val serverId: Int = 0,
    @Expose
    val name: String = "",
    @Expose
    val code: String = "",
    @ColumnInfo(name = "country_id")
    @Expose
    val countryId: Int = 0
) {
    fun mapToDomain(): SPMProvince {
        return SPMProvince(
            code = this.code,
            name = this.name,
            serverId = this.serverId,
            countryId = this.countryId
        )
    }
}
