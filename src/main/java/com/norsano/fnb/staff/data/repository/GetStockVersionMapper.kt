/*
 * Converts a versions response into domain version records, copying createdOn, action and objectId
 * from each entry in order, so an empty versions list gives an empty result.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.entity.version.SPVersionsResponse
import com.norsano.fnb.staff.domain.model.version.SPMVersion

internal object GetStockVersionMapper : (SPVersionsResponse) -> List<SPMVersion> {
    override fun invoke(it: SPVersionsResponse): List<SPMVersion> {
        return it.versions.map {
            SPMVersion(
                createdOn = it.createdOn,
                action = it.action,
                objectId = it.objectId
            )
        }.toList()
    }
}
