/*
 * Item-click contract plus onDatePicker, which opens FilterFragment's date range picker.
 */
package com.norsano.fnb.staff.features.ui.bill_managment.filter.adapter

import com.norsano.fnb.staff.features.utils.OnItemClick

interface OnTimeListener : OnItemClick {
    fun onDatePicker()
}
