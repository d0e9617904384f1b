/*
 * Adds a date-picker request on top of OnItemClick's item callbacks.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.adapter

import com.norsano.fnb.staff.features.utils.OnItemClick

interface OnTimeListener: OnItemClick {
    fun onDatePicker()
}
