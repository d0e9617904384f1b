/*
 * Orders SPMKitchenGroup values by createdOn in ascending order; compareValues places a null value
 * before any non-null one.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.domain.model.kitchen_receipt.item.SPMKitchenGroup

internal class SPKitchenReceiptRepositoryImplCreatedOnGroupComparator : Comparator<SPMKitchenGroup> {
    override fun compare(o1: SPMKitchenGroup, o2: SPMKitchenGroup): Int {
        return compareValues(o1.createdOn, o2.createdOn)
    }
}
