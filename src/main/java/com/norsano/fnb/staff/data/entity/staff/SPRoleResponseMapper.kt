/*
 * Turns a deserialized SPRoleResponse into the domain SPMRole, replacing each nullable value with
 * an empty or zero default.
 */
package com.norsano.fnb.staff.data.entity.staff

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.auth.SPMRole
import javax.inject.Inject

class SPRoleResponseMapper @Inject constructor() :
    EntityMapper<SPMRole, SPRoleResponse> {
    /**
     * The plural permissions key feeds the singular permission parameter, a null list becomes
     * emptyList() and a null startSession becomes 0.
     */
    override fun mapToDomain(entity: SPRoleResponse): SPMRole {
        return SPMRole(
            clientId = entity.clientId,
            name = entity.name,
            description = entity.description ?: "",
            permission = entity.permissions ?: emptyList(),
            startSession = entity.startSession ?: 0,
            username = entity.username ?: ""
        )
    }

    override fun mapToEntity(model: SPMRole): SPRoleResponse {
        TODO("not implemented")
    }
}
