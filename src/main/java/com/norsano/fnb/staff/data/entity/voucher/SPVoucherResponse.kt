/*
 * Carries one page of vouchers, defaulting to an empty list, one page and zero items.
 */
package com.norsano.fnb.staff.data.entity.voucher

data class SPVoucherResponse(
    var vouchers: List<SPVoucher> = ArrayList(),
    var totalPage: Int = 1,
    var totalItem: Int = 0,
)
