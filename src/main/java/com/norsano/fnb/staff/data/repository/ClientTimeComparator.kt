/*
 * Orders cash flow records by ascending clientTime, for use in sorting.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.domain.model.cash.SPMCashFlow

import java.util.Comparator

import kotlin.comparisons.compareValues

class ClientTimeComparator : Comparator<SPMCashFlow> {
    override fun compare(o1: SPMCashFlow, o2: SPMCashFlow): Int {
        // compareValues puts null before any value, and equal times give 0.
        return compareValues(o1.clientTime, o2.clientTime)
    }

}
