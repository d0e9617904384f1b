/*
 * Turns a versions response into domain SPMVersion objects, copying createdOn, action and objectId
 * from each entry in order and stamping every result with the caller's refVersionId.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.entity.version.SPVersionsResponse
import com.norsano.fnb.staff.domain.model.version.SPMVersion

class SPKitchenReceiptRepositoryImplCartVersionsMapper {
    suspend operator fun invoke(response: SPVersionsResponse, refVersionId: Int): List<SPMVersion> =
        response.toVersions(refVersionId).toList()

    /**
     * An empty versions list yields an empty result, and the same refVersionId goes on every
     * element.
     */
    private fun SPVersionsResponse.toVersions(refVersionId: Int) =
        versions.map { version ->
            SPMVersion(
                version.createdOn,
                version.action,
                version.objectId,
                refVersionId
            )
        }
}
