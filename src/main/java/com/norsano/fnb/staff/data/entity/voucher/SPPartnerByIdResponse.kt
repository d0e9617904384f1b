/*
 * Wraps one partner that Gson reads from the JSON key partner.
 */
package com.norsano.fnb.staff.data.entity.voucher

data class SPPartnerByIdResponse(
    val partner:SPPartner
)
