/*
 * Maps the by-owner device response onto the domain SPMDeviceActiveByOwner, copying all fourteen
 * fields by name.
 */
package com.norsano.fnb.staff.data.entity.device

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.device.SPMDeviceActiveByOwner
import javax.inject.Inject

/**
 * Holds no state, so a single injected instance can map any number of responses.
 */
class SPDeviceActiveByOwnerResponseMapper @Inject constructor() : EntityMapper<SPMDeviceActiveByOwner, SPDeviceActiveByOwnerResponse> {
    override fun mapToDomain(entity: SPDeviceActiveByOwnerResponse): SPMDeviceActiveByOwner {
        // The elvis on modifiedOn turns a JSON null into 0, so the domain model always gets a
        // number. For example, "modified_on": null maps to modifiedOn = 0, the same as a missing
        // key.
        return SPMDeviceActiveByOwner(
            device = entity.device,
            serverId = entity.serverId,
            nickname = entity.nickname,
            deviceToken = entity.deviceToken,
            deviceCode= entity.deviceCode,
            createdOn= entity.createdOn,
            version= entity.version,
            type= entity.type,
            merchantId= entity.merchantId,
            active= entity.active,
            orderNumber= entity.orderNumber,
            deviceId= entity.deviceId,
            storeId= entity.storeId,
            modifiedOn= entity.modifiedOn ?: 0,
        )
    }

    override fun mapToEntity(model: SPMDeviceActiveByOwner): SPDeviceActiveByOwnerResponse {
        TODO("not implemented")
    }


}
