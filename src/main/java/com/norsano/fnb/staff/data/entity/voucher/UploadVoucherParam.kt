/*
 * Holds the fields of a voucher upload. Gson maps voucherCode to voucher_code, and document keeps
 * its property name. Every field defaults to null or false.
 */
package com.norsano.fnb.staff.data.entity.voucher

import com.google.gson.annotations.SerializedName

data class UploadVoucherParam(
    var document: SPVoucherDocument? = null,
    @SerializedName("note")
    var note: String? = null,
    @SerializedName("report")
    var report: Boolean = false,
    @SerializedName("voucher_code")
    var voucherCode: String? = null
)
