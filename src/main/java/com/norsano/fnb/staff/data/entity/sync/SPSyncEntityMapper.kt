/*
 * Converts between the stored sync row and the domain sync model in both directions, copying the
 * same eleven fields by name.
 */
package com.norsano.fnb.staff.data.entity.sync

import com.google.gson.Gson
import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.SPMSync
import javax.inject.Inject

/**
 * Provided through injection; the Gson instance is taken as a constructor parameter.
 */
class SPSyncEntityMapper @Inject constructor(
    val gson: Gson
) :
    EntityMapper<SPMSync, SPSyncEntity> {
    /**
     * Copies every column, including the nullable diffValue, so a row read back keeps its status,
     * retry count and response.
     */
    override fun mapToDomain(entity: SPSyncEntity): SPMSync {
        return SPMSync(
            syncId = entity.syncId,
            clientId = entity.clientId,
            type = entity.type,
            modified = entity.modified,
            priority = entity.priority,
            status = entity.status,
            retry = entity.retry,
            action = entity.action,
            response = entity.response,
            diffValue = entity.diffValue,
            timeUpdate = entity.timeUpdate
        )
    }

    /**
     * Mirrors mapToDomain field for field, so mapping a model to an entity and back returns the
     * same values.
     */
    override fun mapToEntity(model: SPMSync): SPSyncEntity {
        return SPSyncEntity(
            syncId = model.syncId,
            clientId = model.clientId,
            type = model.type,
            modified = model.modified,
            priority = model.priority,
            status = model.status,
            retry = model.retry,
            action = model.action,
            response = model.response,
            diffValue = model.diffValue,
            timeUpdate = model.timeUpdate
        )
    }
}
