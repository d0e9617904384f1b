/*
 * Pairs a string id with an MPosParam, and both fields can be reassigned.
 */
package com.norsano.fnb.staff.domain.model.qr

import com.norsano.fnb.staff.domain.model.parameter.qr.MPosParam

data class MPosModel(
    var id: String,
    var mposParam: MPosParam
)
