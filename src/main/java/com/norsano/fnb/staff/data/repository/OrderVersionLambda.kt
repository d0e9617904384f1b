package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.entity.version.SPVersionsResponse
import com.norsano.fnb.staff.domain.model.version.SPMVersion

class OrderVersionLambda() : suspend (SPVersionsResponse, Int) -> List<SPMVersion> {
    /**
     * Every version gets the same p2 value; empty versions give an empty list.
     */
    override suspend fun invoke(p1: SPVersionsResponse, p2: Int): List<SPMVersion> {
        return p1.versions.map {
            SPMVersion(it.createdOn, it.action, it.objectId, p2)
        }
    }
}
