/*
 * Carries a list of partners plus metadata that may be null.
 */
package com.norsano.fnb.staff.data.entity.voucher

import com.norsano.fnb.staff.data.entity.SPMetadata

data class SPPartnerResponse(
    val partners:List<SPPartner>,
    val metadata: SPMetadata?
)
