/*
 * Orders DetailModSet entries by ascending modSetId, ignoring name, price and options.
 */
package com.norsano.fnb.staff.features.model.order

private class SelectedModSetIdComparator: Comparator<DetailModSet> {

    override fun compare(mod1: DetailModSet, mod2: DetailModSet): Int {
        return compareValues(mod1.modSetId, mod2.modSetId)
    }
}
