/*
 * Sorts order payment methods by ascending order number; compareValues puts a null number before
 * any other.
 */
package com.norsano.fnb.staff.features.ui.payment

import com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod

class OrderNumberComparator : Comparator<SPMOrderPaymentMethod> {
    override fun compare(first: SPMOrderPaymentMethod, second: SPMOrderPaymentMethod): Int =
        compareValues(
            first.orderNumber,
            second.orderNumber
        )
}
