package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.features.ui.menu_category_list.SPMenuModelView

// Orders items that have been added before those that have not.
class HasAddedOrderComparator: Comparator<SPMenuModelView>{
    override fun compare(p0: SPMenuModelView, p1: SPMenuModelView): Int {
        // Negated so that true sorts first, since compareValues puts false before true.
        return compareValues(!p0.hasAdded, !p1.hasAdded) } }
