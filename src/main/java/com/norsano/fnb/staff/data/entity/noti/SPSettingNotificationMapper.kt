/*
 * Converts a device notification-settings response into the domain settings object by copying
 * fields one to one under the same names.
 */
package com.norsano.fnb.staff.data.entity.noti

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.notification.SPMSettingNotification
import javax.inject.Inject

class SPSettingNotificationMapper @Inject constructor() :
    EntityMapper<SPMSettingNotification, SPSettingNotificationResponse>  {
    /**
     * Carries over client, device, reference id, name, settings, store and token; account, both
     * timestamps, device version, merchant, operating system and the signed-out flag are not
     * passed on.
     */
    override fun mapToDomain(entity: SPSettingNotificationResponse): SPMSettingNotification {
        return SPMSettingNotification(
            client_id = entity.client_id,
            device_id = entity.device_id,
            device_reference_id = entity.device_reference_id,
            name = entity.name,
            settings = entity.settings,
            store_id = entity.store_id,
            token = entity.token
        )
    }

    override fun mapToEntity(model: SPMSettingNotification): SPSettingNotificationResponse {
        return TODO("not implemented")
    }
}
