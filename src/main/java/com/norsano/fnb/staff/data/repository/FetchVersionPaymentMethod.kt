/*
 * A suspend function value that returns the version number from a common version response.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.entity.version.SPCommonVersionResponse

internal val fetchVersionPaymentMethod: suspend (SPCommonVersionResponse) -> Int =
    { it: SPCommonVersionResponse -> it.version }
