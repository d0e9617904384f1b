/*
 * Copies a read-time row field by field to and from the ReadTime model.
 */
package com.norsano.fnb.staff.data.entity.noti

import com.google.gson.Gson
import com.norsano.fnb.staff.data.entity.EntityMapper
import javax.inject.Inject

class SPReadTimeMapper @Inject constructor(val gson: Gson) : EntityMapper<ReadTime, SPReadTimeEntity> {

    override fun mapToDomain(entity: SPReadTimeEntity): ReadTime {
        return ReadTime(
            client_id = entity.clientId,
            user_id = entity.userId,
            time = entity.time,
            type = entity.type
        )
    }

    /**
     * A null client_id is stored as "", so the primary-key column is never null.
     */
    override fun mapToEntity(model: ReadTime): SPReadTimeEntity {
        return SPReadTimeEntity(
            clientId = model.client_id ?: "",
            userId = model.user_id,
            time = model.time,
            type = model.type
        )
    }
}
