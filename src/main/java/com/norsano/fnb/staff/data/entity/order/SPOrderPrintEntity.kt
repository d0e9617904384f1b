package com.norsano.fnb.staff.data.entity.order

import com.google.gson.annotations.Expose

/**
 * Only orderId is exposed; it defaults to an empty string.
 */
data class SPOrderPrintEntity(
    @Expose val orderId: String = ""
)
