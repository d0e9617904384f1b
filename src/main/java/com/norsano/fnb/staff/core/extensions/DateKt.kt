/*
 * Formats Date values and epoch timestamps as fixed text patterns, and shifts Date values by
 * calendar fields. Every pattern uses the device default locale and time zone. Long and Int
 * receivers are read as epoch seconds and multiplied by 1000, except in formatTimeBase,
 * formatTimeBasezz and formatTimeFilter, which take milliseconds as they are. Every timestamp
 * formatter catches exceptions, prints the stack trace and returns an empty string. The print
 * helpers shorten their output when a reference start timestamp is given.
 */
package com.norsano.fnb.staff.core.extensions

import com.norsano.fnb.staff.features.utils.common.AppConstant
import java.sql.Timestamp
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * View patterns put the day first with slashes, while the server patterns run year-month-day with
 * dashes. A new SimpleDateFormat is built on each call, so no formatter instance is shared between
 * calls.
 */
fun Date.formatToViewDateDefaults(): String = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(this)

fun Date.formatToViewDateTimeDefaults(): String = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault()).format(this)

fun Date.formatToViewTimeDefaults(): String = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(this)

fun Date.formatToServerDateDefaults(): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(this)

fun Date.formatToServerTimeDefaults(): String = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(this)

fun Date.formatToServerDateTimeDefaults(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(this)

/**
 * Yields 14 digits with no separators and the year first, so these strings sort in time order.
 */
fun Date.formatToTruncatedDateTime(): String = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(this)

/**
 * Mutates the receiver in place and returns that same instance, so anyone holding this Date sees
 * the shift, and chained calls add up. Calendar.add carries overflow into larger fields and clamps
 * the day, so adding one month to the 31st lands on the last day of the next month.
 */
fun Date.add(field: Int, amount: Int): Date {
    val cal = Calendar.getInstance()
    cal.time = this
    cal.add(field, amount)
    this.time = cal.time.time
    cal.clear()
    return this
}

fun Date.addYears(years: Int): Date{
    return add(Calendar.YEAR, years)
}

fun Date.addMonths(months: Int): Date{
    return add(Calendar.MONTH, months)
}

fun Date.addDays(days: Int): Date{
    return add(Calendar.DAY_OF_MONTH, days)
}

fun Date.addHours(hours: Int): Date {
    return add(Calendar.HOUR_OF_DAY, hours)
}

fun Date.addMinutes(minutes: Int): Date {
    return add(Calendar.MINUTE, minutes)
}

fun Date.addSeconds(seconds: Int): Date {
    return add(Calendar.SECOND, seconds)
}


/**
 * The receiver is epoch seconds, so 90 becomes 90,000 ms. isHHMM only moves the time ahead of the
 * date, and both patterns use dashes.
 */
fun Long.formatTime(isHHMM: Boolean = false): String {
    return try {
        val sdf = if (isHHMM)
            SimpleDateFormat("HH:mm dd-MM-yyyy", Locale.getDefault())
        else
            SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault())
        val milliseconds = this * 1000
        val time = Timestamp(milliseconds).time
        sdf.format(Date(time))
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }

}

fun Int.formatTime(): String {
    return try {
        val sdf = SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault())
        // Converting to Long before multiplying keeps the product from overflowing Int: 3,000,000
        // seconds times 1000 is 3,000,000,000, which is above Int.MAX_VALUE (2,147,483,647).
        val milliseconds = this.toLong() * 1000
        val time = Timestamp(milliseconds).time
        sdf.format(Date(time))
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }

}

/**
 * Unlike formatTime, the receiver is already in milliseconds and is not scaled.
 */
fun Long.formatTimeBase(): String {
    return try {
        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        val milliseconds = this
        val time = Timestamp(milliseconds).time
        sdf.format(Date(time))
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }

}

/**
 * Same as formatTimeBase, but with slashes instead of dashes.
 */
fun Long.formatTimeBasezz(): String {
    return try {
        val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        val milliseconds = this
        val time = Timestamp(milliseconds).time
        sdf.format(Date(time))
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }

}


/**
 * With no start, prints the time and then the full date. With a start, only day and month are
 * compared. A match prints just HH:mm, and any other case prints HH:mm dd/MM with no year.
 */
fun Long.formatTimePrint(start: Long? = null): String {
    return try {
        val d = Date(this * 1000L)
        var sdf = SimpleDateFormat("HH:mm dd/MM/yyyy", getCurrentLocale())
        start?.let {
            val dateOnly = SimpleDateFormat("dd/MM", getCurrentLocale())
            // DateFormat.format accepts a Number as epoch milliseconds, so start * 1000L is
            // formatted without being wrapped in a Date.
            if (dateOnly.format(d) == dateOnly.format(start * 1000L)) sdf = SimpleDateFormat("HH:mm", getCurrentLocale())
            else {
                sdf = SimpleDateFormat("HH:mm dd/MM", getCurrentLocale())
            }
        }

        sdf.format(d)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}


/**
 * Differs from formatTimePrint only in the default pattern, which puts the date first. The
 * patterns used when start is given are the same.
 */
fun Long.formatTimePrintNew(start: Long? = null): String {
    return try {
        val d = Date(this * 1000L)
        var sdf = SimpleDateFormat("dd/MM/yyyy HH:mm", getCurrentLocale())
        start?.let {
            val dateOnly = SimpleDateFormat("dd/MM", getCurrentLocale())
            if (dateOnly.format(d) == dateOnly.format(start * 1000L)) sdf = SimpleDateFormat("HH:mm", getCurrentLocale())
            else {
                sdf = SimpleDateFormat("HH:mm dd/MM", getCurrentLocale())
            }
        }

        sdf.format(d)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

/**
 * An invalid pattern makes the SimpleDateFormat constructor throw IllegalArgumentException, and
 * the catch turns that into an empty string.
 */
fun Long.formatTime(format: String): String {
    return try {
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        val milliseconds = this * 1000
        val time = Timestamp(milliseconds).time
        sdf.format(Date(time))
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }

}

fun Long.formatTimePrintLabel(): String {
    return try {
        val d = Date(this * 1000)
        val sdf = SimpleDateFormat("HH:mm dd/MM", getCurrentLocale())
        sdf.format(d)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

fun Long.formatTimePrintDrawCook(): String {
    return try {
        val sdf = SimpleDateFormat("HH:mm:ss dd/MM/yyyy", Locale.getDefault())
        val milliseconds = this * 1000
        sdf.format(Date(milliseconds))
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }

}

fun getCurrentLocale(): Locale = Locale.getDefault()

/**
 * Gives the same output as formatTimeBasezz for the same millisecond input.
 */
fun Long.formatTimeFilter(): String {
    return try {
        val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        val milliseconds = this
        val time = Timestamp(milliseconds).time
        sdf.format(Date(time))
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }

}

/**
 * Formats the receiver; start only serves as the reference. The HH_MM pattern is used only when
 * DateUtils reports both on the same day and isToday holds for start. Every other case uses
 * HH_MM_DD_MM_YYYY.
 */
fun Long.formatTimeByHour(start:Long): String {
    return try {
        val d = Date(start * 1000)
        val dstart = Date(this * 1000)
        if (DateUtils.isSameDay(d, dstart)) {
            return if (DateUtils.isToday(d)) {
                SimpleDateFormat(AppConstant.DateTime.HH_MM, getCurrentLocale()).format(dstart)
            } else {
                return SimpleDateFormat(AppConstant.DateTime.HH_MM_DD_MM_YYYY, getCurrentLocale()).format(dstart)
            }
        } else {
            return SimpleDateFormat(AppConstant.DateTime.HH_MM_DD_MM_YYYY, getCurrentLocale()).format(dstart)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}


/**
 * Follows the same rules and patterns as formatTimePrint.
 */
fun Long.formatTimePrintHour(start: Long? = null): String {
    return try {
        val d = Date(this * 1000L)
        var sdf = SimpleDateFormat("HH:mm dd/MM/yyyy", getCurrentLocale())
        start?.let {
            val dateOnly = SimpleDateFormat("dd/MM", getCurrentLocale())
            if (dateOnly.format(d) == dateOnly.format(start * 1000L)) sdf = SimpleDateFormat("HH:mm", getCurrentLocale())
            else {
                sdf = SimpleDateFormat("HH:mm dd/MM", getCurrentLocale())
            }
        }

        sdf.format(d)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}
