/*
 * Voucher query parameters in which page, name and limit may each be null.
 */
package com.norsano.fnb.staff.data.entity.voucher

data class SPParamVoucherSample (
    var page: Int?,
    var type: String,
    var name : String?,
    var limit : Int?
)
