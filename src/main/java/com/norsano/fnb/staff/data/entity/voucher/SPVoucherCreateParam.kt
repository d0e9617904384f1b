/*
 * Wraps the voucher fields under a voucher key for a create request.
 */
package com.norsano.fnb.staff.data.entity.voucher

data class SPVoucherCreateParam(
    val voucher: SPVoucherParamRaw
)
