/*
 * Pairs a string id with a QrParam, and both fields can be reassigned.
 */
package com.norsano.fnb.staff.domain.model.qr

import com.norsano.fnb.staff.domain.model.parameter.qr.QrParam

data class QrCodeModel(
    var id: String,
    var qrParam: QrParam
)
