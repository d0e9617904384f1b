/*
 * Pairs a voucher list, empty by default, with an SPMetadata value.
 */
package com.norsano.fnb.staff.data.entity.voucher

import com.norsano.fnb.staff.data.entity.SPMetadata

data class SPVoucherResponseRaw (
    var vouchers: List<SPVoucher> = listOf(),

    val metadata: SPMetadata = SPMetadata()
)
