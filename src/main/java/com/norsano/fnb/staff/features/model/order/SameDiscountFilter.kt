/*
 * Predicate matching discounts for which equalDiscount against the fixed discount returns true.
 */
package com.norsano.fnb.staff.features.model.order

import com.norsano.fnb.staff.domain.model.discount.SPMDiscount

private class SameDiscountFilter(
    private val discount: SPMDiscount
): (SPMDiscount) -> Boolean {

    override fun invoke(currentDiscount: SPMDiscount): Boolean = currentDiscount.equalDiscount(discount)
}
