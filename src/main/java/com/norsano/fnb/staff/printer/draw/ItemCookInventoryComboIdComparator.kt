/*
 * Wraps another item comparator and breaks its ties so that items with a comboId come before items
 * without one.
 */
package com.norsano.fnb.staff.printer.draw

import com.norsano.fnb.staff.printer.model.SPPrintItem

/*Comparator item cook inventory*/
class ItemCookInventoryComboIdComparator(private val comparator: java.util.Comparator<SPPrintItem>) :
    Comparator<SPPrintItem> {
    override fun compare(lhs: SPPrintItem, rhs: SPPrintItem): Int {
        var comparisionValue = comparator.compare(lhs, rhs)
        // The comboId check runs only when the wrapped comparator sees the items as equal.
        if (comparisionValue == 0) {
            val lhsIsEmpty = if (lhs.comboId.isNullOrEmpty()) 1 else 0
            val rhsIsEmpty = if (rhs.comboId.isNullOrEmpty()) 1 else 0
            // For example, comboId "A" against null gives 0 versus 1, so a negative result puts
            // the "A" item first.
            comparisionValue = compareValues(lhsIsEmpty, rhsIsEmpty)
        }
        return comparisionValue
    }
}
