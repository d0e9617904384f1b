/*
 * Mutable password and otp pair, both null until set.
 */
package com.norsano.fnb.staff.data.entity.staff

data class SPPasswordRequest(
    var password: String? = null,
    var otp: String? = null

)
