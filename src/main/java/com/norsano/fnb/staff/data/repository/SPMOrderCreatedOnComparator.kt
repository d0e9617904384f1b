/*
 * Comparator that orders SPMOrder values ascending by createdOn, using the standard compareValues
 * ordering.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.domain.model.order.SPMOrder

private class SPMOrderCreatedOnComparator : Comparator<SPMOrder> {
    override fun compare(o1: SPMOrder, o2: SPMOrder): Int {
        return compareValues(o1.createdOn, o2.createdOn)
    }
}
