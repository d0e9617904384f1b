package com.norsano.fnb.staff.core.extensions

import java.util.Calendar
import java.util.Date

object DateUtils {
    /** Same year and day of year, in the device's time zone. */
    fun isSameDay(first: Date, second: Date): Boolean {
        val a = Calendar.getInstance().apply { time = first }
        val b = Calendar.getInstance().apply { time = second }
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) &&
            a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
    }

    fun isToday(date: Date): Boolean = isSameDay(date, Date())
}
