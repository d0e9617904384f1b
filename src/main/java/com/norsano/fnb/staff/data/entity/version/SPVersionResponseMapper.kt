/*
 * Converts between the version entity and the SPMVersion domain model in both directions. It
 * copies objectId, action and createdOn unchanged, with no validation or conversion.
 */
package com.norsano.fnb.staff.data.entity.version

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.version.SPMVersion
import javax.inject.Inject

class SPVersionResponseMapper @Inject constructor() :
    EntityMapper<SPMVersion, SPVersionResponse> {

    /**
     * Named arguments keep objectId and action, both strings, from being swapped.
     */
    override fun mapToDomain(entity: SPVersionResponse): SPMVersion =
        entity.run {
            SPMVersion(
                objectId = objectId,
                action = action,
                createdOn = createdOn
            )
        }

    /**
     * Copies the same three fields back, mirroring mapToDomain.
     */
    override fun mapToEntity(model: SPMVersion): SPVersionResponse =
        model.run {
            SPVersionResponse(
                objectId = objectId,
                action = action,
                createdOn = createdOn
            )
        }
}
