/*
 * Maps each version entry in a response to a domain version, stamping every result with the same
 * supplied latest version number.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.entity.version.SPVersionsResponse
import com.norsano.fnb.staff.domain.model.version.SPMVersion

internal object VersionsToDomain {
    operator fun invoke(response: SPVersionsResponse, latestVersion: Int): List<SPMVersion> {
        // For example, three entries with latestVersion 7 give three versions that each carry 7.
        return response.versions.map { SPMVersion(it.createdOn, it.action, it.objectId, latestVersion) }
    }
}
