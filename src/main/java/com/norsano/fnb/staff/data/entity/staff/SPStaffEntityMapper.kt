/*
 * Converts staff records both ways between the Room row SPStaffEntity and the domain SPMStaff.
 * Integer flags become booleans by comparing with 1 and go back as 1 or 0, so a stored -1 reads as
 * false and is saved again as 0.
 */
package com.norsano.fnb.staff.data.entity.staff

import com.google.gson.Gson
import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.staff.SPMStaff
import javax.inject.Inject

class SPStaffEntityMapper @Inject constructor(val gson: Gson) :
    EntityMapper<SPMStaff, SPStaffEntity> {
    /**
     * storeId, password, accountOwner, rolesId, dirty and isDeleted have no target here, and
     * passCode is filled from passwordSalt.
     */
    override fun mapToDomain(entity: SPStaffEntity): SPMStaff {
        return SPMStaff(
            clientId = entity.clientId,
            active = entity.active == 1,
            createdOn = entity.createdOn,
            description = entity.description,
            email = entity.email,
            firstName = entity.firstName,
            lastName = entity.lastName,
            limitedAccess = entity.limitedAccess == 1,
            modifiedOn = entity.modifiedOn,
            passCode = entity.passwordSalt,
            userName = entity.userName ?: "",
            phone = entity.phone,
            receivedAnnouncements = entity.receivedAnnouncements == 1,
            lastLogin = entity.lastLogin.toLong(),
            primaryUser = entity.primaryUser,
        )
    }

    /**
     * storeId, password and accountOwner keep the entity defaults, and dirty is always 0.
     * lastLogin is cut from Long to Int by toInt(), and a null lastLogin becomes 0.
     */
    override fun mapToEntity(model: SPMStaff): SPStaffEntity {
        return SPStaffEntity(
            clientId = model.clientId,
            active = if (model.active) 1 else 0,
            createdOn = model.createdOn,
            description = model.description,
            email = model.email,
            firstName = model.firstName,
            lastName = model.lastName,
            limitedAccess = if (model.limitedAccess) 1 else 0,
            modifiedOn = model.modifiedOn,
            passwordSalt = model.passCode,
            userName = model.userName,
            phone = model.phone,
            rolesId = model.role.clientId,
            dirty = 0,
            isDeleted = false,
            primaryUser = model.primaryUser,
            receivedAnnouncements = if (model.receivedAnnouncements) 1 else 0,
            lastLogin = model.lastLogin?.toInt() ?: 0,
        )
    }
}
