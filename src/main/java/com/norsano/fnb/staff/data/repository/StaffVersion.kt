/*
 * Reads the version number from a common version response.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.entity.version.SPCommonVersionResponse

private fun SPCommonVersionResponse.staffVersion(): Int {
    return this.version
}
