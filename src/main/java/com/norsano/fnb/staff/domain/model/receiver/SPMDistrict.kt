/*
 * Holds one district as an immutable value with empty or zero defaults and converts it into the
 * SPDistrictEntity persistence type.
 */
package com.norsano.fnb.staff.domain.model.receiver

import com.norsano.fnb.staff.data.entity.customers.SPDistrictEntity
import com.norsano.fnb.staff.domain.model.Model

data class SPMDistrict(
    val code: String = "",
    val provinceId: Int = 0,
    val name: String = "",
    val serverId: Int = 0
) : Model() {
    /**
     * Copies all four fields by name.
     */
    fun mapToEntity(): SPDistrictEntity {
        return SPDistrictEntity(
            serverId = serverId,
            name = name,
            code = code,
            provinceId = provinceId
        )
    }
}
