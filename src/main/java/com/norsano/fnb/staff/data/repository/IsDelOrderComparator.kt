package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.features.ui.menu_category_list.SPMenuModelView

// Orders deleted items after the remaining ones.
class IsDelOrderComparator: Comparator<SPMenuModelView> {
    override fun compare(o1: SPMenuModelView, o2: SPMenuModelView): Int {
        // compareValues puts false before true, so isDel items sort last.
        return compareValues(o1.isDel, o2.isDel) } }
