/*
 * Orders print items solely by isFreeItem; ties return zero, so stable sorting preserves the
 * incoming order within each group.
 */
package com.norsano.fnb.staff.features.ui.setting.print

import com.norsano.fnb.staff.printer.model.SPPrintItem
import kotlin.comparisons.compareValues

class PrintKitchenFreeItemThirdComparator : Comparator<SPPrintItem> {
    // Non-free items sort before free items
    override fun compare(o: SPPrintItem, o1: SPPrintItem): Int = compareValues(o.isFreeItem, o1.isFreeItem)
}
