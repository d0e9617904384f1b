/*
 * Orders payment methods by ascending orderNumber; if that field is nullable, compareValues places
 * nulls first, e.g. null, 1, 3.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod

internal class SPCartManageViewModelHandleGetMethodSuccessComparator : Comparator<SPMOrderPaymentMethod> {
    override fun compare(first: SPMOrderPaymentMethod, second: SPMOrderPaymentMethod): Int = compareValues(first.orderNumber, second.orderNumber)
}
