/*
 * Translates cart version records both ways between the SPParamCartVersion entity and the
 * SPMCartVersion domain model. Each version's list of change logs is converted along with it.
 */
package com.norsano.fnb.staff.data.entity.cart

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.cart.SPMCartVersion
import com.norsano.fnb.staff.domain.model.cart.SPMCartVersionLog
import javax.inject.Inject

class SPCartVersionMapper @Inject constructor() :
        EntityMapper<SPMCartVersion, SPParamCartVersion> {
    /**
     * Null time becomes 0L, and null text fields become empty strings. A null logs list becomes an
     * empty ArrayList. Each log is copied field by field with no null fallbacks.
     */
    override fun mapToDomain(entity: SPParamCartVersion): SPMCartVersion = entity.let { entity ->
        SPMCartVersion(
                version = entity.version,
                time = entity.time ?: 0L,
                verb = entity.verb ?: "",
                author = entity.author ?: "",
                authorId = entity.authorId ?: "",
                confirm = entity.confirm ?: "",
                confirmId = entity.confirmId ?: "",
                reference = entity.reference ?: "",
                logs = entity.logs?.map { SPMCartVersionLog(it.objectId, it.objectType, it.objectName, it.action, it.adjustValue, it.oldValue) }?.toMutableList() ?: arrayListOf()
        )
    }

    /**
     * In this direction every null log field is written as an empty string. A round trip therefore
     * turns a null log field into an empty string rather than restoring the null.
     */
    override fun mapToEntity(model: SPMCartVersion): SPParamCartVersion = model.let { model ->
        SPParamCartVersion(
                version = model.version,
                time = model.time,
                verb = model.verb,
                author = model.author,
                authorId = model.authorId,
                confirm = model.confirm,
                confirmId = model.confirmId,
                reference = model.reference,
                logs = model.logs.map { SPParamCartVersionLog(it.objectId ?: "", it.objectType ?: "", it.objectName ?: "", it.action ?: "", it.adjustValue ?: "", it.oldValue ?: "") }
        )
    }
}
