/*
 * Mutable kitchen receipt status that stays KITCHEN_NONE until a check sets it.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.kitchen_receipt

data class KitchenReceiptState(
    var state: String = "KITCHEN_NONE"
)
