/*
 * Orders order discounts by ascending index, so sorting places lower-indexed discounts before
 * higher ones.
 */
package com.norsano.fnb.staff.printer.draw

import com.norsano.fnb.staff.domain.model.order.SPMOrderDiscount

/*Comparator second discount index bill new*/
class BillNewSecondDiscountIndexComparator : Comparator<SPMOrderDiscount> {
    /**
     * Delegates to compareValues on the two indexes; equal indexes return 0.
     */
    override fun compare(lhs: SPMOrderDiscount, rhs: SPMOrderDiscount): Int {
        return compareValues(lhs.getIndex(), rhs.getIndex())
    }
}
