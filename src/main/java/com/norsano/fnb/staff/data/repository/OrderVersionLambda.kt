package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.entity.version.SPVersionsResponse
import com.norsano.fnb.staff.domain.model.version.SPMVersion

class OrderVersionLambda() : suspend (SPVersionsResponse, Int) -> List<SPMVersion> {
    /**
     * Every version gets the same refVersionId value; empty versions give an empty list.
     */
    override suspend fun invoke(response: SPVersionsResponse, refVersionId: Int): List<SPMVersion> {
        return response.versions.map {
            SPMVersion(it.createdOn, it.action, it.objectId, refVersionId)
        }
    }
}
