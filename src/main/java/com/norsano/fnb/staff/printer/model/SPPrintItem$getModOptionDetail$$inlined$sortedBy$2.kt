package com.norsano.fnb.staff.printer.model

import kotlin.comparisons.compareValues

// Orders mod options by their mod set name
class `SPPrintItem$getModOptionDetail$$inlined$sortedBy$2`<T> : Comparator<T> {
    /**
     * Unchecked cast: any other element type throws ClassCastException; null names sort first.
     */
    override fun compare(a: T, b: T): Int = compareValues((a as SPPrintModOption).modSetName, (b as SPPrintModOption).modSetName)
}
