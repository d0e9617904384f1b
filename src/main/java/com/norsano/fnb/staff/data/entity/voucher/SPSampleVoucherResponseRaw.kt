/*
 * Maps sample vouchers from the key sample_voucher_responses, with an empty list and a new
 * SPMetadata as defaults.
 */
package com.norsano.fnb.staff.data.entity.voucher

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.SPMetadata

data class SPSampleVoucherResponseRaw(
    @SerializedName("sample_voucher_responses")
    var sampleVouchers:List<SPSampleVoucher> = emptyList(),
    val metadata: SPMetadata = SPMetadata()
)
