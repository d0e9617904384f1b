/*
 * Converts a network staff response into the domain SPMStaff. Each nullable string becomes an
 * empty string, and a null hasPassword becomes false. A null merchantId becomes -1. Role
 * conversion goes to the injected SPRoleResponseMapper, and a missing role becomes a default
 * SPMRole, so the result always has a non-null role.
 */
package com.norsano.fnb.staff.data.entity.staff

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.auth.SPMRole
import com.norsano.fnb.staff.domain.model.staff.SPMStaff

import javax.inject.Inject

/**
 * The role mapper is supplied by dependency injection and is used only for the nested role object.
 */
class SPStaffResponseMapper @Inject constructor(val roleMapper: SPRoleResponseMapper) :
        EntityMapper<SPMStaff, SPStaffResponse> {

    /**
     * For example, a response with email null, merchantId null and role null yields email "",
     * merchantId -1 and role SPMRole(). The serverId and storeCount fields are dropped.
     */
    override fun mapToDomain(entity: SPStaffResponse): SPMStaff {
        return SPMStaff(
                active = entity.active,
                clientId = entity.clientId,
                createdOn = entity.createdOn,
                description = entity.description ?: "",
                email = entity.email ?: "",
                firstName = entity.firstName ?: "",
                lastName = entity.lastName ?: "",
                limitedAccess = entity.limitedAccess,
                modifiedOn = entity.modifiedOn,
                passCode = entity.passCode ?: "",
                passWord = entity.password ?: "",
                userName = entity.userName ?: "",
                phone = entity.phone ?: "",
                hasPassword = entity.hasPassword ?: false,
                merchantId = entity.merchantId ?: -1,
                receivedAnnouncements = entity.receivedAnnouncements,
                role = entity.role?.let { roleMapper.mapToDomain(it) } ?: SPMRole())
    }

    override fun mapToEntity(model: SPMStaff): SPStaffResponse {
        TODO("not implemented")
    }
}
