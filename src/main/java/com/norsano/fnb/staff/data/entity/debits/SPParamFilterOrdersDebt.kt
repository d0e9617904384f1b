/*
 * Carries filter and paging criteria for a debt-order query, defaulting to page 1 with 50 entries
 * per page.
 */
package com.norsano.fnb.staff.data.entity.debits

data class SPParamFilterOrdersDebt(
        val id: String,
        val limit: Int? = 50,
        val page: Int? = 1,
        val orderId: String? = "",
        val cashierId: String? = "",
        val receiptNumber: String? = ""
)
