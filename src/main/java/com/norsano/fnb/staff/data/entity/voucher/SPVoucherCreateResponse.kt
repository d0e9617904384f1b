/*
 * Wraps the voucher that is returned under the voucher key.
 */
package com.norsano.fnb.staff.data.entity.voucher

data class SPVoucherCreateResponse(
    val voucher:SPVoucher
)
