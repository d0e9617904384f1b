/*
 * Sorts SPMKitchenItem values by createdOn in ascending order; compareValues ranks a null value
 * before any non-null one.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.domain.model.kitchen_receipt.item.SPMKitchenItem

internal class SPKitchenReceiptRepositoryImplKitchenItemCreatedOnComparatorFirst : Comparator<SPMKitchenItem> {
    override fun compare(o1: SPMKitchenItem, o2: SPMKitchenItem): Int {
        return compareValues(o1.createdOn, o2.createdOn)
    }
}
