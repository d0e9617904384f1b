/*
 * Wraps an optional cancellation value, which is null unless it is set.
 */
package com.norsano.fnb.staff.data.entity.voucher

data class SPCancelVoucherParam(
    var canceled: Canceled? = null
)
