/*
 * Converts epoch milliseconds to a Calendar in the default time zone.
 */
package com.norsano.fnb.staff.features.utils.widget.time_picker

import java.util.Calendar

fun Long.toCalendar(): Calendar {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this
    return calendar
}
