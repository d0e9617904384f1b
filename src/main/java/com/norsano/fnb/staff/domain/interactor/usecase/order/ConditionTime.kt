/*
 * Holds a date-range filter for order queries: a range type plus start and end dates. updateType
 * recomputes the range from the current time for today, yesterday, this week or this month; for a
 * custom range it keeps the start and extends the end to the close of its day. It writes into the
 * existing Date objects rather than replacing them, so any holder of those references sees the new
 * times. Other type values leave the dates untouched.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.order

import java.util.Calendar
import java.util.Date

class ConditionTime(
    var type: Int = 0, // see TYPE in QueryOrder
    var timeStart:Date = todayAtHourZero(),
    var timeEnd:Date = todayAtHourZero()
) {
    /**
     * Only the hour is zeroed for the default dates, so they keep the current minute and second
     * until updateType runs.
     */
    companion object {
        private fun todayAtHourZero(): Date {
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            return calendar.time
        }
    }

    fun updateType(type: Int) {
        this.type = type
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        var newTimeStart: Long? = null
        var newTimeEnd: Long? = null
        if (this.type == QueryOrder.TYPE_TODAY) {
            newTimeStart = calendar.timeInMillis
            calendar.add(Calendar.DATE, 1)
            newTimeEnd = calendar.timeInMillis
        } else if (this.type == QueryOrder.TYPE_YESTERDAY) {
            // For yesterday, the end is today's midnight and the start is the midnight one day
            // earlier.
            newTimeEnd = calendar.timeInMillis
            calendar.add(Calendar.DATE, -1)
            newTimeStart = calendar.timeInMillis
        } else if (this.type == QueryOrder.TYPE_WEEK) {
            // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so this counts the days back to
            // Monday: Monday gives 0, Wednesday gives 2 and Sunday gives 6.
            val daysFromMonday = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7
            calendar.add(Calendar.DATE, -daysFromMonday)
            newTimeStart = calendar.timeInMillis
            calendar.add(Calendar.WEEK_OF_YEAR, 1)
            newTimeEnd = calendar.timeInMillis
        } else if (this.type == QueryOrder.TYPE_MONTH) {
            // The range starts at midnight on the 1st of this month, and the end is the 1st of the
            // next month.
            calendar.set(Calendar.DATE, 1)
            newTimeStart = calendar.timeInMillis
            calendar.add(Calendar.MONTH, 1)
            newTimeEnd = calendar.timeInMillis
        } else if (this.type == QueryOrder.TYPE_CUSTOM) {
            // The custom start is used as given, without normalizing; the end becomes midnight
            // after timeEnd's day.
            newTimeStart = this.timeStart.time
            calendar.timeInMillis = this.timeEnd.time
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            calendar.add(Calendar.DATE, 1)
            newTimeEnd = calendar.timeInMillis
        }
        if (newTimeStart != null) {
            this.timeStart.time = newTimeStart
        }
        if (newTimeEnd != null) {
            // Turns the exclusive next-midnight bound into an inclusive one; for example, a today
            // range ends at 23:59:59.000.
            this.timeEnd.time = newTimeEnd - 1000
        }
    }
}
