/*
 * Returns the version field of a common version response and does no suspending work.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.entity.version.SPCommonVersionResponse

internal suspend fun getVersionStock(response: SPCommonVersionResponse): Int {
    return response.version
}
