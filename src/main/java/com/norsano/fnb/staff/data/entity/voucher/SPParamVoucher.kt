/*
 * Voucher query parameters, with page, type and name required and an optional date range.
 */
package com.norsano.fnb.staff.data.entity.voucher

data class SPParamVoucher(
    var page: Int,
    var type: String,
    var name: String,
    var startDate: Long?,
    var endDate: Long?
)
