package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.features.ui.menu_category_list.SPMenuModelView

// Orders items that have been added before those that have not.
class HasAddedOrderComparator: Comparator<SPMenuModelView>{
    override fun compare(o1: SPMenuModelView, o2: SPMenuModelView): Int {
        // Negated so that true sorts first, since compareValues puts false before true.
        return compareValues(!o1.hasAdded, !o2.hasAdded) } }
