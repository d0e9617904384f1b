/*
 * Converts between epoch timestamps, date strings and Calendar objects in the device's default
 * time zone and locale. Timestamps are treated as seconds and multiplied by 1000 before building a
 * Date, except in formatTimeMillis and formatTimeRange's beforeDate. Every call creates its own
 * SimpleDateFormat, so calls share no state. Parse failures are swallowed: the parsers that return
 * a Long give 0, and the Calendar parsers give the current time. convertToday and convertYesterday
 * chain the helpers: a Date becomes a yyyy-MM-dd string, then start and end seconds, then ISO
 * strings with an offset.
 */
package com.norsano.fnb.staff.features.utils

import com.norsano.fnb.staff.core.extensions.currentLocale
import com.norsano.fnb.staff.features.utils.common.AppConstant
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateTimeUtil {
    const val MINUTESPERHOUR = 60
    const val SECONDSPERMINUTE = 60
    const val MILISECONDSPERSECOND = 1000
    /**
     * 1000 * 60 gives 60000 milliseconds in a minute.
     */
    const val MILISECONDSPERMINUTE = MILISECONDSPERSECOND * SECONDSPERMINUTE

    fun convertTimeStampToDayOfWeek(timestamp: Long): String {
        // Both the formatting and the lowercasing use English, so the result does not follow the
        // device language.
        return SimpleDateFormat(
            AppConstant.DateTime.EEE,
            Locale.ENGLISH
        ).format(Date(timestamp * 1000)).lowercase(Locale.ENGLISH)
    }

    fun getDateYYYYMMDD(date: Date): String {
        return SimpleDateFormat(
            "yyyy-MM-dd",
            Locale.getDefault()
        ).format(date)
    }

    fun getDateDDMMYYYYHHMM(date: Date): String {
        return SimpleDateFormat(
            "dd/MM/yyyy HH:mm",
            Locale.getDefault()
        ).format(date)
    }

    fun getDateYYYYMMDDWithUTC(timestamp: Long): String {
        try {
            // XXX writes the zone offset with a colon, as in +07:00, or Z for UTC.
            return SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ssXXX",
                Locale.getDefault()
            ).format(Date(timestamp * 1000))
        } catch (ex: Exception) {
            // fall back to the RFC 822 time zone pattern below
        }
        return SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ssZZZZZ",
            Locale.getDefault()
        ).format(Date(timestamp * 1000))
    }

    fun formatTimeMillis(timeMillis: Long, pattern: String): String {
        return SimpleDateFormat(pattern, Locale.getDefault())
            .format(Date(timeMillis))
    }

    fun formatTimeStamp(timestamp: Long, pattern: String): String {
        return SimpleDateFormat(pattern, Locale.getDefault())
            .format(Date(timestamp * 1000))
    }

    /**
     * A null time gives an empty string rather than a date.
     */
    fun convertTimeStampToDate(time: Long?): String {
        return if (time != null) {
            SimpleDateFormat(
                "dd/MM/yyyy",
                Locale.getDefault()
            ).format(Date(time * 1000))
        } else {
            ""
        }
    }

    /**
     * Appends midnight to a yyyy-MM-dd string and returns that instant in seconds, or 0 when
     * parsing fails.
     */
    fun convertDateToTimeStampMin(date: String): Long {
        val date = date + " 00:00:00"
        val simpleDateFormat = SimpleDateFormat(
            "yyyy-MM-dd hh:mm:ss",
            Locale.getDefault()
        )
        try {
            return simpleDateFormat.parse(date).time / 1000
        } catch (e: ParseException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
        return 0
    }

    fun convertDateToTimeStamp(date: String): Long {
        val simpleDateFormat = SimpleDateFormat(
            "dd/MM/yyyy",
            Locale.getDefault()
        )
        try {
            return simpleDateFormat.parse(date).time / 1000
        } catch (e: ParseException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
        return 0
    }

    /**
     * Works like convertDateToTimeStampMin but appends 23:59:59 to the day.
     */
    fun convertDateToTimeStampMax(date: String): Long {
        val date = "$date 23:59:59"
        val simpleDateFormat = SimpleDateFormat(
            "yyyy-MM-dd hh:mm:ss",
            Locale.getDefault()
        )
        try {
            return simpleDateFormat.parse(date).time / 1000
        } catch (e: ParseException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
        return 0
    }

    /**
     * Expects dd/MM/yyyy input. parse stops after the minutes, so the trailing ":59" is ignored
     * and the result is 23:59 of that day, in seconds.
     */
    fun convertDateToTimeStampNew(date: String): Long {
        val date = "$date 23:59:59"
        val simpleDateFormat = SimpleDateFormat(
            "dd/MM/yyyy HH:mm",
            Locale.getDefault()
        )
        try {
            return simpleDateFormat.parse(date).time / 1000
        } catch (e: ParseException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
        return 0
    }

    /**
     * Formats with AppConstant.DateTime.DD_MM_YYYY and re-parses with dd/MM/yyyy. When the two
     * patterns match, this drops the time of day and returns local midnight in seconds. A null
     * timestamp counts as 0.
     */
    fun convertTimeStampToMin(timestamp: Int?): Long {
        return convertDateToTimeStamp(
            formatTimeStamp(
                timestamp = timestamp?.toLong() ?: 0,
                AppConstant.DateTime.DD_MM_YYYY
            )
        )
    }

    /**
     * Adding 24 * 60 * 60 - 1 = 86399 seconds to that midnight reaches 23:59:59 of the same day,
     * on days without a clock change.
     */
    fun convertTimeStampToMax(timestamp: Int?): Long {
        return convertDateToTimeStamp(
            formatTimeStamp(
                timestamp?.toLong() ?: 0,
                AppConstant.DateTime.DD_MM_YYYY
            )
        ) + 24 * 60 * 60 - 1
    }

    /**
     * Returns the HH value times 60 plus the MM value, so 14 and 30 give 870. A value that does
     * not parse as an integer counts as 0.
     */
    fun convertTimeStampToHourMinute(timestamp: Long): Int {
        return (formatTimeStamp(
            timestamp,
            AppConstant.DateTime.HH
        ).toIntOrNull() ?: 0) * 60 + (formatTimeStamp(timestamp, AppConstant.DateTime.MM).toIntOrNull()
            ?: 0)
    }

    /**
     * With a single argument, Kotlin picks this overload over the one whose timeSetting has a
     * default, so the dd/MM/yyyy HH:mm version runs only when timeSetting is passed.
     */
    fun convertStringToCalendar(date: String): Calendar {
        val simpleDateFormat = SimpleDateFormat(
            "dd/MM/yyyy",
            Locale.getDefault()
        )
        try {
            simpleDateFormat.parse(date).also {
                var cal = Calendar.getInstance()
                cal.setTime(it)
                return cal
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
        return Calendar.getInstance()
    }

    /**
     * Only hour and minute are parsed, so the other Calendar fields come from the epoch day rather
     * than today.
     */
    fun convertStringToCalendarHour(date: String): Calendar {
        val simpleDateFormat = SimpleDateFormat(
            "HH:mm",
            Locale.getDefault()
        )
        try {
            simpleDateFormat.parse(date).also {
                var cal = Calendar.getInstance()
                cal.setTime(it)
                return cal
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
        return Calendar.getInstance()
    }

    fun convertStringToTimeStamp(date: String, pattern: String): Long {
        val simpleDateFormat = SimpleDateFormat(
            pattern,
            Locale.getDefault()
        )
        try {
            return simpleDateFormat.parse(date).time / 1000
        } catch (e: ParseException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
        return 0
    }

    /**
     * timeSetting is added in milliseconds after parsing, so 3600000 moves the result one hour
     * later.
     */
    fun convertStringToCalendar(date: String, timeSetting: Long = 0): Calendar {
        val simpleDateFormat = SimpleDateFormat(
            "dd/MM/yyyy HH:mm",
            Locale.getDefault()
        )
        try {
            simpleDateFormat.parse(date).also {
                var cal = Calendar.getInstance()
                cal.setTime(it)
                cal.timeInMillis = cal.timeInMillis + timeSetting
                return cal
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
        return Calendar.getInstance()
    }

    fun convertToday(): Pair<String, String> {
        val today = Calendar.getInstance().time
        val stringDate = getDateYYYYMMDD(today)
        return Pair(
            getDateYYYYMMDDWithUTC(convertDateToTimeStampMin(stringDate)),
            getDateYYYYMMDDWithUTC(convertDateToTimeStampMax(stringDate))
        )
    }

    fun isFirstDayOfYear(): Boolean {
        return Calendar.getInstance().get(Calendar.DAY_OF_YEAR) == 1
    }

    fun convertYesterday(): Pair<String, String> {
        val cal = Calendar.getInstance()
        // add carries across month and year boundaries, so on the first day of a year this gives
        // the previous year's last day.
        cal.add(Calendar.DAY_OF_YEAR, -1)
        val yesterday = cal.time
        val stringDate = getDateYYYYMMDD(yesterday)

        return Pair(
            getDateYYYYMMDDWithUTC(convertDateToTimeStampMin(stringDate)),
            getDateYYYYMMDDWithUTC(convertDateToTimeStampMax(stringDate))
        )
    }

    fun isSameYear(timeStart: Long, timeEnd: Long): Boolean {
        val cal1 = Calendar.getInstance()
        val cal2 = Calendar.getInstance()
        // Both values are seconds, and the year is read in the device's default time zone.
        cal1.setTimeInMillis(timeStart * 1000);
        cal2.setTimeInMillis(timeEnd * 1000);
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
    }

    // the receiver is the end time, in seconds
    fun Long.formatTimeRange(
        start: Long,
        beforeDate: Long? = null,
        isShowDay: Boolean = true
    ): String {
        // When isShowDay is false, or when beforeDate is on the same dd/MM/yyyy day as start, the
        // end shows only HH:mm. Otherwise the end also shows its date. The start shows its date
        // only when isShowDay is set and start falls on a different day from the end. So a range
        // inside one day with no beforeDate reads "09:00 - 10:00 dd/MM/yyyy". beforeDate goes to
        // format as a Number, which DateFormat reads as milliseconds, not seconds.
        return try {
            val dateFormatED = Date(this * 1000)
            val dateFormatSS = Date(start * 1000)
            val dateFormatDay = SimpleDateFormat("dd/MM/yyyy", currentLocale);
            val isSameDay = dateFormatDay.format(dateFormatSS) == dateFormatDay.format(dateFormatED)
            val simpleDateFormatSS = if (!isSameDay && isShowDay)
                SimpleDateFormat("HH:mm dd/MM/yyyy", currentLocale)
            else
                SimpleDateFormat("HH:mm", currentLocale);
            if (((isShowDay && beforeDate != null && (dateFormatDay.format(beforeDate) == dateFormatDay.format(
                    dateFormatSS
                )))) || !isShowDay
            ) {
                val simpleDateFormatED = SimpleDateFormat("HH:mm", currentLocale)
                simpleDateFormatSS.format(dateFormatSS) + " - " + simpleDateFormatED.format(
                    dateFormatED
                )
            } else {
                val simpleDateFormatED =
                    SimpleDateFormat("HH:mm dd/MM/yyyy", currentLocale)
                simpleDateFormatSS.format(dateFormatSS) + " - " + simpleDateFormatED.format(
                    dateFormatED
                )
            }

        } catch (ex: Exception) {
            // Any exception gives an empty string.
            ex.printStackTrace()
            ""
        }
    }
}
