/*
 * Turns a parsed province response into the domain SPMProvince by passing code, name, server id
 * and country id by position, so this order must match SPMProvince's constructor parameters.
 */
package com.norsano.fnb.staff.data.entity.provinces

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.receiver.SPMProvince
import javax.inject.Inject

class SPProvinceResponseMapper @Inject constructor() :
    EntityMapper<SPMProvince, SPProvinceResponse> {
    override fun mapToDomain(entity: SPProvinceResponse): SPMProvince {
        return SPMProvince(
            entity.code,
            entity.name,
            entity.serverId,
            entity.countryId
        )
    }

    override fun mapToEntity(model: SPMProvince): SPProvinceResponse {
        TODO("not implemented")
    }

}
