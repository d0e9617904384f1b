/*
 * Turns a parsed SPUserResponse into the domain SPMUser by copying its fields one by one; the
 * mapper is injectable through its @Inject no-argument constructor.
 */
package com.norsano.fnb.staff.data.entity.staff

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.auth.SPMUser
import javax.inject.Inject

class SPUserResponseMapper @Inject constructor(): EntityMapper<SPMUser, SPUserResponse> {

    override fun mapToDomain(entity: SPUserResponse): SPMUser {
        // Arguments are positional, so their order must match SPMUser's parameters. A null phone
        // or email becomes an empty string, while description passes through unchanged and may
        // stay null.
        return SPMUser(
                entity.modifiedOn,
                entity.startSession,
                entity.lastLogin,
                entity.lastName,
                entity.description,
                entity.active,
                entity.accountOwner,
                entity.clientId,
                entity.userType,
                entity.phone ?: "",
                entity.createdOn,
                entity.rolesId,
                entity.receivedAnnouncements,
                entity.limitedAccess,
                entity.firstName,
                entity.email ?: ""
        )
    }

    override fun mapToEntity(model: SPMUser): SPUserResponse {
        TODO("not implemented")
    }
}
