/*
 * Pairs an SPMItem with an order number that defaults to zero.
 */
package com.norsano.fnb.staff.domain.model.item

data class SPMMenuWithItem(
    val orderNumber: Int = 0,
    val item: SPMItem
)
