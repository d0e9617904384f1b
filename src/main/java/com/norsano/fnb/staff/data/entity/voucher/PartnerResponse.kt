/*
 * Pairs a list of partner records with the metadata object delivered alongside them.
 */
package com.norsano.fnb.staff.data.entity.voucher

import com.norsano.fnb.staff.data.entity.SPMetadata

data class PartnerResponse(
    val partners: List<PartnerRaw>,
    val metadata: SPMetadata,
)
