/*
 * Gson wrapper that nests an upload voucher payload under the JSON key "voucher".
 */
package com.norsano.fnb.staff.data.entity.voucher

import com.google.gson.annotations.SerializedName

data class DocumentParam(
    @SerializedName("voucher")
    var voucherDocument: UploadVoucherParam? = null
)
