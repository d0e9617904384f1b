/*
 * Pairs an order id with a receipt; only the receipt stays mutable after construction.
 */
package com.norsano.fnb.staff.domain.model.debt

data class SPMReceiptIdOrderDebt(
    val orderId: String = "",
    var receipt: String = ""
)
