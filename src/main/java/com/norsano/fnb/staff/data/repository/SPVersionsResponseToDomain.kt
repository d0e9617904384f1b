/*
 * Turns a versions response into domain version models, one for each entry in order, passing
 * createdOn, action and objectId to SPMVersion by position, so their order matters.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.entity.version.SPVersionsResponse
import com.norsano.fnb.staff.domain.model.version.SPMVersion

private object SPVersionsResponseToDomain : (SPVersionsResponse) -> List<SPMVersion> {
    override fun invoke(it: SPVersionsResponse): List<SPMVersion> {
        return it.versions.map { version ->
            SPMVersion(
                version.createdOn,
                version.action,
                version.objectId
            )
        }
    }
}
