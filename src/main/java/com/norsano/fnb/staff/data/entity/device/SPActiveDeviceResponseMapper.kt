/*
 * Converts the active-device response entity into the domain SPMActiveDevice, through an
 * injectable no-argument constructor.
 */
package com.norsano.fnb.staff.data.entity.device

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.device.SPMActiveDevice
import javax.inject.Inject

class SPActiveDeviceResponseMapper @Inject constructor() :
    EntityMapper<SPMActiveDevice, SPActiveDeviceResponse> {
    override fun mapToDomain(entity: SPActiveDeviceResponse): SPMActiveDevice {
        // Copies nine fields by name. modifiedOn, createdOn, type, version and nickname from the
        // response are not passed to the domain model.
        return SPMActiveDevice(
            merchantId = entity.merchantId,
            storeId = entity.storeId,
            orderNumber = entity.orderNumber,
            deviceCode = entity.deviceCode,
            active = entity.active,
            deviceId = entity.deviceId,
            device = entity.device,
            deviceToken = entity.deviceToken,
            serverId = entity.serverId,

            )
    }

    override fun mapToEntity(model: SPMActiveDevice): SPActiveDeviceResponse {
        TODO("not implemented")
    }


}
