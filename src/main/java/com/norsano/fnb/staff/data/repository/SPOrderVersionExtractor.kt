/*
 * Returns the version field carried by a common version response.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.entity.version.SPCommonVersionResponse

private suspend inline fun extractOrderVersion(response: SPCommonVersionResponse) = response.version
