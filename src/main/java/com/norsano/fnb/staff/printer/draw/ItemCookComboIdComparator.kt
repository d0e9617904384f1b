/*
 * Orders print items by comboId in natural ascending order.
 */
package com.norsano.fnb.staff.printer.draw

import com.norsano.fnb.staff.printer.model.SPPrintItem

/*Comparator item cook normal*/
class ItemCookComboIdComparator : Comparator<SPPrintItem> {
    override fun compare(lhs: SPPrintItem, rhs: SPPrintItem): Int {
        // If comboId is null, compareValues ranks null below any value.
        return compareValues(lhs.comboId, rhs.comboId)
    }
}
