/*
 * Predicate selecting discounts with an empty clientId; a clientId made only of whitespace does
 * not match.
 */
package com.norsano.fnb.staff.features.model.order

import com.norsano.fnb.staff.domain.model.discount.SPMDiscount

private object MergeNoClientIdDiscountFilter: (SPMDiscount) -> Boolean {

    override fun invoke(discount: SPMDiscount): Boolean = discount.clientId.isEmpty()
}
