/*
 * Ranks print items with a start time as 0 and those without as 1.
 */
package com.norsano.fnb.staff.printer.draw

import com.norsano.fnb.staff.printer.model.SPPrintItem

/*Comparator time item cook inventory*/
class ItemCookInventoryStartTimeComparator : Comparator<SPPrintItem> {
    override fun compare(lhs: SPPrintItem, rhs: SPPrintItem): Int {
        // Items with a start time sort first, and all other pairs return 0.
        return compareValues(if (lhs.startTime != null) 0 else 1, if (rhs.startTime != null) 0 else 1)
    }
}
