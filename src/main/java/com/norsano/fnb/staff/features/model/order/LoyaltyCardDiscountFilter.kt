/*
 * Predicate selecting discounts whose type equals the exact string "loyalty_card"; the match is
 * case-sensitive.
 */
package com.norsano.fnb.staff.features.model.order

import com.norsano.fnb.staff.domain.model.discount.SPMDiscount

private object LoyaltyCardDiscountFilter: (SPMDiscount) -> Boolean {

    override fun invoke(discount: SPMDiscount): Boolean = discount.type == "loyalty_card"
}
