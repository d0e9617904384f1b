/*
 * Maps each response version to an SPMVersion carrying its createdOn, action and objectId plus the
 * given refVersionId, keeping the response order.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.entity.version.SPVersionsResponse
import com.norsano.fnb.staff.domain.model.version.SPMVersion

class SPKitchenReceiptRepositoryImplKitchenVersionsMapper {
    /**
     * Returns the mapped list directly, with no extra toList copy as in the cart mapper.
     */
    suspend operator fun invoke(response: SPVersionsResponse, refVersionId: Int): List<SPMVersion> =
        response.toVersions(refVersionId)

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
