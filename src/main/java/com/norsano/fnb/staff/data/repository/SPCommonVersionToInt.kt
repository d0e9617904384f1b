/*
 * Returns the version field of a common version response when the instance is invoked.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.entity.version.SPCommonVersionResponse

private class SPCommonVersionToInt {

    operator fun invoke(response: SPCommonVersionResponse) = response.version
}
