/*
 * Returns the version number from a common version response unchanged, as an Int.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.entity.version.SPCommonVersionResponse

internal class RemoteVersionStoreSetting{
    suspend operator fun invoke(
        response: SPCommonVersionResponse
    ): Int{
        return response.version
    }
}
