/*
 * Pulls the version number out of a common version response unchanged.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.entity.version.SPCommonVersionResponse

internal object CommonVersionNumber {
    operator fun invoke(response: SPCommonVersionResponse) : Int {
        return response.version
    }
}
