/*
 * Converts between SPMRole and SPRoleEntity, storing permissions as one comma-joined string and
 * splitting it back.
 */
package com.norsano.fnb.staff.data.entity.staff

import com.google.gson.Gson
import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.auth.SPMRole
import javax.inject.Inject

class SPRoleEntityMapper @Inject constructor(val gson: Gson) :
    EntityMapper<SPMRole, SPRoleEntity> {
    /**
     * Splitting an empty permissions string yields one blank entry, so an empty column maps to
     * listOf("").
     */
    override fun mapToDomain(entity: SPRoleEntity): SPMRole {
        return SPMRole(
            clientId = entity.clientId,
            name = entity.name,
            description = entity.description,
            permission = entity.permissions.split(",").map { it.trim() }
        )
    }

    override fun mapToEntity(model: SPMRole): SPRoleEntity {
        // Store, timestamps, dirty and isDeleted fall back to the entity defaults here.
        return SPRoleEntity(
            clientId = model.clientId, name = model.name, description = model.description,
            permissions = model.permission.joinToString(",")
        )
    }
}
