/*
 * Moves print items that have a start time ahead of items without one.
 */
package com.norsano.fnb.staff.printer.draw

import com.norsano.fnb.staff.printer.model.SPPrintItem

/*Comparator item second bill new*/
class BillNewSecondItemStartTimeComparator : Comparator<SPPrintItem> {
    override fun compare(lhs: SPPrintItem, rhs: SPPrintItem): Int {
        // Uses false < true, so an item with a start time sorts first; ties return 0.
        return compareValues(lhs.startTime == null, rhs.startTime == null)
    }
}
