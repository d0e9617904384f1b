/*
 * Holds a mutable code, data and message, each nullable and null by default.
 */
package com.norsano.fnb.staff.data.entity.qr

data class MPosResponse(
    var code: String? = null,
    var data: String? = null,
    var message: String? = null
)
