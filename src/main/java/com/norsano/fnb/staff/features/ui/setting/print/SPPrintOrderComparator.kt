/*
 * Orders print items by isFreeItem alone using compareValues, which places null first; items with
 * equal flags compare as equal.
 */
package com.norsano.fnb.staff.features.ui.setting.print

import com.norsano.fnb.staff.printer.model.SPPrintItem

class SPPrintOrderComparator : Comparator<SPPrintItem> {
    override fun compare(o1: SPPrintItem, o2: SPPrintItem): Int {
        return compareValues(o1.isFreeItem, o2.isFreeItem)
    }
}
