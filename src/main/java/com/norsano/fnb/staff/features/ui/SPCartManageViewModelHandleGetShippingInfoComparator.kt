/*
 * Sorts shipping methods by ascending orderNumber, the same rule the payment-method comparator
 * applies.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.domain.model.setting_store.SPMShippingMethod

internal class SPCartManageViewModelHandleGetShippingInfoComparator : Comparator<SPMShippingMethod> {
    override fun compare(first: SPMShippingMethod, second: SPMShippingMethod): Int = compareValues(first.orderNumber, second.orderNumber)
}
