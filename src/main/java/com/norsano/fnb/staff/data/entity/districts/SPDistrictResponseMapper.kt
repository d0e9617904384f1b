/*
 * Turns a parsed district response into the domain district model, and is supplied to callers
 * through injection with no dependencies.
 */
package com.norsano.fnb.staff.data.entity.districts

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.receiver.SPMDistrict
import javax.inject.Inject

class SPDistrictResponseMapper @Inject constructor() :
    EntityMapper<SPMDistrict, SPDistrictResponse> {
    /**
     * Copies code, province id, name and server id across by name, with no change or validation of
     * any value.
     */
    override fun mapToDomain(entity: SPDistrictResponse): SPMDistrict {
        return SPMDistrict(
            code = entity.code,
            provinceId = entity.provinceId,
            name = entity.name,
            serverId = entity.serverId
        )

    }

    override fun mapToEntity(model: SPMDistrict): SPDistrictResponse {
        TODO("not implemented")
    }
}
