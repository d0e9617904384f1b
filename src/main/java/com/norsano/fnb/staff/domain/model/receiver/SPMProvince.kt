/*
 * Holds one province as an immutable value with empty or zero defaults and converts it into the
 * SPProvinceEntity persistence type.
 */
package com.norsano.fnb.staff.domain.model.receiver

import com.norsano.fnb.staff.data.entity.customers.SPProvinceEntity
import com.norsano.fnb.staff.domain.model.Model

data class SPMProvince(
    val code: String = "",
    val name: String = "",
    val serverId: Int = 0,
    val countryId: Int = 0
) : Model() {
    /**
     * Copies all four fields by name.
     */
    fun mapToEntity(): SPProvinceEntity {
        return SPProvinceEntity(
            serverId = serverId,
            name = name,
            code = code,
            countryId = countryId
        )
    }
}
