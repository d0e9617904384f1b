/*
 * Turns numbers into display strings for money, weights and plain numbers, and turns second counts
 * into readable durations and dates. Each money and number formatter first renders the value with
 * the Canadian currency NumberFormat. It then strips the "$" sign and splits at the decimal point
 * to trim or drop the cents, appending the store's moneyFormat suffix where asked. The duration
 * formatters share the TIME_* second constants and peel off days, hours, minutes and seconds in
 * that order using division and remainder. Unit words come either from literals or from Android
 * string resources, which need a Context.
 */
package com.norsano.fnb.staff.features.utils

import android.content.Context
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.SPApplication
import java.math.BigDecimal
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class FormatUtil {
    companion object {

        /**
         * Durations here are counted in seconds, so TIME_DAY is 86400.
         */
        const val TIME_SECOND = 1L
        const val TIME_MINUTE = 60L
        const val TIME_HOUR = 3600L
        const val TIME_DAY = 24 * 3600L

        /**
         * Shorthand that shows zero as "0" plus the suffix and turns negatives into that same zero
         * text.
         */
        fun formatMoney(value: Any): String = formatMoney(value, isAcceptZero = true, isAcceptMinus = false);

        fun formatMoney(
            value: Any,
            isAcceptZero: Boolean = false,
            isAcceptMinus: Boolean = false
        ): String {
            // Read before the try block, so a failure here is not turned into the fallback result
            // below.
            val moneyFormat = SPApplication.getInstance().infoStore.moneyFormat
            return try {
                // Renders 1234.5 as "$1,234.50", always with two fraction digits; a value that is
                // not a number makes format throw, which lands in the catch.
                val numberFormat = NumberFormat.getCurrencyInstance(Locale.CANADA)
                val formattedString = numberFormat.format(value);
                // Negative amounts are shown only when isAcceptMinus is set; otherwise they become
                // the zero text or an empty string.
                if (formattedString.startsWith("-") && !isAcceptMinus) {
                    return if (isAcceptZero) {
                        "0$moneyFormat"
                    } else {
                        ""
                    }
                }
                // Removing the sign leaves "1,234.50", and the comma grouping is kept in the
                // output.
                val realText = formattedString.replace("$", "")
                val listText = realText.split(".")
                val firstNumber = listText[0]
                // A cents part of "00" parses to 0, so whole amounts fall to the else branch and
                // show no decimals; e.g. 3 gives "$3.00", firstNumber "3", and the result is "3"
                // plus the suffix.
                if (listText.size == 2 && listText[1].toInt() > 0) {
                    val secondNumber = listText[1].let {
                        if (it.length >= 2) {
                            // Keeps at most two digits and does not remove trailing zeros, e.g.
                            // 12.5 gives "12.50" plus the suffix.
                            it.substring(0, 2)
                        } else {
                            it
                        }
                    }
                    // Amounts below one keep their cents, and the suffix is added only when
                    // isAcceptZero is set; e.g. 0.5 gives "0.50" either way, with or without the
                    // suffix.
                    if (firstNumber == "0") {
                        if (isAcceptZero) {
                            "0.$secondNumber$moneyFormat"
                        } else {
                            "0.$secondNumber"
                        }
                    } else {
                        "$firstNumber.$secondNumber$moneyFormat"
                    }
                } else {
                    // Zero shows as the zero text or as nothing, depending on isAcceptZero.
                    if (firstNumber == "0") {
                        if (isAcceptZero) {
                            "0$moneyFormat"
                        } else {
                            ""
                        }
                    } else {
                        "$firstNumber$moneyFormat"
                    }
                }
            } catch (e: Exception) {
                // Any exception from formatting or parsing yields the zero text with the suffix,
                // whatever the flags.
                return "0$moneyFormat"
            }
        }

        /**
         * Same pipeline as formatMoney without the suffix, but trailing zeros in the cents are
         * dropped and negative values always give "0".
         */
        fun formatMoneyNoneCurrency(value: Any, isAcceptZero: Boolean = false): String {
            return try {
                val numberFormat = NumberFormat.getCurrencyInstance(Locale.CANADA)
                val formattedString = numberFormat.format(value);
                if (formattedString.startsWith("-")) {
                    return "0"
                }
                val realText = formattedString.replace("$", "")
                val listText = realText.split(".")
                val firstNumber = listText[0]
                if (listText.size == 2 && listText[1].toInt() > 0) {
                    val secondNumber = listText[1].let {
                        if (it.length >= 2) {
                            // Both cents digits are kept when the last is non-zero, e.g. 12.05
                            // gives "12.05"; "50" keeps only its first digit, so 12.5 gives
                            // "12.5".
                            if (it.toInt() % 10 > 0) {
                                it.substring(0, 2)
                            } else if (it.toInt() != 0) {
                                it.substring(0, 1)
                            } else {
                                ""
                            }
                        } else {
                            it
                        }
                    }
                    if (firstNumber == "0" && secondNumber == "0") {
                        if (isAcceptZero) {
                            "0.$secondNumber"
                        } else {
                            "0.$secondNumber"
                        }
                    } else {
                        "$firstNumber.$secondNumber"
                    }
                } else {
                    // Whole numbers show without decimals; zero gives "" unless isAcceptZero is
                    // set, and the formatMoneyNoneCurrency extension turns that blank back into
                    // "0".
                    if (firstNumber == "0") {
                        if (isAcceptZero) {
                            "0"
                        } else {
                            ""
                        }
                    } else {
                        firstNumber
                    }
                }
            } catch (e: Exception) {
                "0"
            }
        }

        /**
         * Measures elapsed time from the epoch-seconds timestamp mTimeOrder to now, using literal
         * unit words; a timestamp in the future gives a negative count and so "0" minutes.
         */
        fun formatTimeOver(mTimeOrder: Long): String {
            var remainingSeconds = (System.currentTimeMillis() / 1000 - mTimeOrder)
            val builder = StringBuilder()
            // The comparisons are strict: more than a day returns only the whole days, e.g. 200000
            // s gives "2" days with a trailing space, and exactly 3600 s is shown as 60 minutes,
            // not one hour.
            if (remainingSeconds > TIME_DAY) {
                builder.append("${remainingSeconds / TIME_DAY} ngày ")
                remainingSeconds %= TIME_DAY
                return builder.toString()
            }
            if (remainingSeconds > TIME_HOUR) {
                builder.append("${remainingSeconds / TIME_HOUR} giờ ")
                remainingSeconds %= TIME_HOUR
            }
            // A minute part is added only above 60 s; with hours already present, e.g. 7230 s, the
            // leftover 30 s adds nothing and the result is "2" hours with a trailing space.
            if (remainingSeconds > TIME_MINUTE) {
                if (builder.isEmpty()) {
                    builder.append(remainingSeconds / TIME_MINUTE)
                    builder.append(" phút")
                } else {
                    builder.append(" ${remainingSeconds / TIME_MINUTE} phút")
                }
            } else {
                // Under a minute with no hours gives "0" minutes, so the result is never empty.
                if (builder.isEmpty()) {
                    builder.append("0 phút")
                } else {
                    builder.append("")
                }
            }
            return builder.toString()
        }

        /**
         * Same steps as the other formatTimeOver, with unit words from string resources; only the
         * non-day paths trim the result, so the day case keeps its trailing space.
         */
        fun formatTimeOver(context: Context, mTimeOrder: Long): String {
            var remainingSeconds = (System.currentTimeMillis() / 1000 - mTimeOrder)
            val builder = StringBuilder()
            if (remainingSeconds > TIME_DAY) {
                builder.append(
                    "${remainingSeconds / TIME_DAY} ${context.getString(R.string.format_time_day)} "
                )
                remainingSeconds %= TIME_DAY
                return builder.toString()
            }
            if (remainingSeconds > TIME_HOUR) {
                builder.append(
                    "${remainingSeconds / TIME_HOUR} ${context.getString(R.string.format_time_hour)} "
                )
                remainingSeconds %= TIME_HOUR
            }
            if (remainingSeconds > TIME_MINUTE) {
                if (builder.isEmpty()) {
                    builder.append(remainingSeconds / TIME_MINUTE)
                    builder.append(" ${context.getString(R.string.format_time_minute)}")
                } else {
                    builder.append(" ${remainingSeconds / TIME_MINUTE} ${context.getString(R.string.format_time_minute)}")
                }
            } else {
                if (builder.isEmpty()) {
                    builder.append("0 ${context.getString(R.string.format_time_minute)}")
                } else {
                    builder.append("")
                }
            }
            return builder.toString().trim()
        }

        /**
         * time is in seconds and is scaled to milliseconds for Date, and the output is in UTC
         * whatever the device zone, e.g. 0 gives "01-01-1970 00:00"; the formatter is created per
         * call, so no instance is shared between threads.
         */
        fun formatDate(time: Long): String {
            val sdf = SimpleDateFormat("dd-MM-yyyy HH:mm");
            val netDate = Date(time * 1000)
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            return sdf.format(netDate);
        }


        /**
         * Formats a duration already in seconds, appending unit texts from resources with no space
         * between number and unit.
         */
        fun formatTimeDelta(mTimeOrder: Long, context: Context): String {
            var remainingSeconds = (mTimeOrder)
            val builder = StringBuilder()
            // More than a day returns only the day count, dropping hours and minutes.
            if (remainingSeconds > TIME_DAY) {
                builder.append("${remainingSeconds / TIME_DAY}${context.getText(R.string.sp_day_format)}")
                remainingSeconds %= TIME_DAY
                return builder.toString()
            }
            if (remainingSeconds > TIME_HOUR) {
                builder.append("${remainingSeconds / TIME_HOUR}${context.getText(R.string.sp_hour_format)}")
                remainingSeconds %= TIME_HOUR
            }
            // After hours, a leftover of 60 s or less appends "00", e.g. 7230 s gives "2", the
            // hour text, then "00"; without hours, such a small duration returns an empty string.
            if (remainingSeconds > TIME_MINUTE) {
                builder.append("${remainingSeconds / TIME_MINUTE}${context.getText(R.string.sp_minute_format)}")
            } else {
                if (builder.isEmpty()) {
                    return ""
                } else {
                    builder.append("00")
                }
            }
            return builder.toString()
        }

        /**
         * Whole values, found by a scale of zero or less after stripping trailing zeros, print
         * with no decimals, e.g. 5.000 gives "5"; others print the double's own text, e.g. 2.50
         * gives "2.5", and both use String.format with the default locale.
         */
        fun formatWeight(mWeight: BigDecimal): String {
            return if (mWeight.stripTrailingZeros().scale() <= 0) {
                String.format(
                    "%.00f",
                    mWeight.toDouble()
                );
            } else {
                String.format(
                    "%s",
                    mWeight.toDouble()
                );
            }
        }

        fun formatMoneyRounding(price: BigDecimal): BigDecimal {
            return BigDecimal.ZERO
        }

        /**
         * Shorthand that keeps negatives and shows zero as "0".
         */
        fun formatDouble(value: Any): String =
            formatDouble(value, isAcceptZero = true, isAcceptMinus = true);

        fun formatDouble(
            value: Any,
            isAcceptZero: Boolean = false,
            isAcceptMinus: Boolean = true
        ): String {
            return try {
                val numberFormat = NumberFormat.getCurrencyInstance(Locale.CANADA)
                val formattedString = numberFormat.format(value)
                if (formattedString.startsWith("-") && !isAcceptMinus) {
                    return if (isAcceptZero) {
                        "0"
                    } else {
                        ""
                    }
                }
                var realText = formattedString.replace("$", "")
                // Zero formats to "0.00" and shows as "0", or as an empty string when isAcceptZero
                // is not set.
                if (realText == "0.00") {
                    if (isAcceptZero) {
                        "0"
                    } else {
                        ""
                    }
                } else {

                    // Drop the fractional part when it is all zeros
                    if (realText.contains('.')) {
                        // Takes the text from the last dot, e.g. ".00" from "1,234.00", which
                        // parses to 0.0 and is cut to give "1,234"; "1,234.50" stays as it is.
                        val index = realText.lastIndexOf(".");
                        val newString = realText.substring(index, realText.length)
                        if (newString.trim().toString().toDouble() == 0.0) {
                            realText = realText.removeRange(index, realText.length)
                        }
                    }
                    realText
                }
            } catch (e: Exception) {
                // Any exception, such as one from a non-numeric value, gives "0".
                return "0"
            }
        }


        /**
         * Converts mTimeOrder to seconds by its unit: "day", "hour", and any other type taken as
         * minutes.
         */
        fun formatTimeBusiness(context: Context, mTimeOrder: Long, type: String): String {
            var remainingSeconds = when (type) {
                "day" -> {
                    (mTimeOrder * 24 * 3600)
                }
                "hour" -> {
                    (mTimeOrder * 3600)
                }
                else -> {
                    (mTimeOrder * 60)
                }
            }
            val builder = StringBuilder()
            // Unlike formatTimeOver these tests are inclusive, so exactly 86400 s reads as one
            // day; reaching a day returns only the days, e.g. type "hour" with 30 gives "1" day
            // and drops the 6 hours.
            if (remainingSeconds >= TIME_DAY) {
                builder.append(
                    "${remainingSeconds / TIME_DAY} ${
                        context.getString(R.string.format_time_day)
                    } "
                )
                remainingSeconds %= TIME_DAY
                return builder.toString()
            }
            if (remainingSeconds >= TIME_HOUR) {
                builder.append(
                    "${remainingSeconds / TIME_HOUR} ${context.getString(R.string.format_time_hour)} "
                )
                remainingSeconds %= TIME_HOUR
            }
            // Each part ends with a space and this result is not trimmed, e.g. 90 minutes gives
            // "1" hour then "30" minutes with a trailing space.
            if (remainingSeconds >= TIME_MINUTE) {
                builder.append(
                    "${remainingSeconds / TIME_MINUTE} ${context.getString(R.string.format_time_minute)} "
                )
                remainingSeconds %= TIME_MINUTE
            }
            // Every input is a whole number of minutes, so the seconds remainder is zero, and "0"
            // seconds appears only when the total is zero or negative.
            if (remainingSeconds >= TIME_SECOND) {
                if (builder.isEmpty()) {
                    builder.append(remainingSeconds / TIME_SECOND)
                    builder.append(" ${context.getString(R.string.format_time_second)}")
                } else {
                    builder.append("${remainingSeconds / TIME_SECOND} ${context.getString(R.string.format_time_second)}")
                }
            } else {
                if (builder.isEmpty()) {
                    builder.append("0 ${context.getString(R.string.format_time_second)}")
                } else {
                    builder.append("")
                }
            }
            return builder.toString()
        }

        /**
         * Formats the span between two second timestamps, listing every unit from days down
         * instead of stopping at days.
         */
        fun formatTimeUsed(
            context: Context,
            mTimeOrder: Long,
            timeEnd: Long,
            isSettingShowSecond: Boolean = true
        ): String {
            var remainingSeconds = (timeEnd - mTimeOrder)
            // Seconds are forced on for spans under a minute so the text is never empty; a
            // negative span shows "0" seconds.
            val isShowSecond = isSettingShowSecond || remainingSeconds < TIME_MINUTE
            val builder = StringBuilder()
            if (remainingSeconds >= TIME_DAY) {
                builder.append("${remainingSeconds / TIME_DAY}")
                builder.append(" ${context.getString(R.string.format_time_day)} ")
                remainingSeconds %= TIME_DAY
            }
            if (remainingSeconds >= TIME_HOUR) {
                builder.append(
                    "${remainingSeconds / TIME_HOUR} ${
                        context.getString(
                            R.string.format_time_hour
                        )
                    } "
                )
                remainingSeconds %= TIME_HOUR
            }
            if (remainingSeconds >= TIME_MINUTE) {
                builder.append(
                    "${remainingSeconds / TIME_MINUTE} ${
                        context.getString(
                            R.string.format_time_minute
                        )
                    } "
                )
                remainingSeconds %= TIME_MINUTE
            }

            // With isSettingShowSecond false, 90061 s gives "1" day, "1" hour, "1" minute and no
            // seconds, and setting it true adds "1" second; a zero leftover after larger units
            // adds nothing.
            if (isShowSecond) {
                if (remainingSeconds >= TIME_SECOND) {
                    if (builder.isEmpty()) {
                        builder.append(remainingSeconds / TIME_SECOND)
                        builder.append(" ${context.getString(R.string.format_time_second)}")
                    } else {
                        builder.append("${remainingSeconds / TIME_SECOND} ${context.getString(R.string.format_time_second)}")
                    }
                } else {
                    if (builder.isEmpty()) {
                        builder.append("0 ${context.getString(R.string.format_time_second)}")
                    } else {
                        builder.append("")
                    }
                }
            }

            return builder.toString().trim()
        }

        /**
         * Same steps as the timestamp-pair overload, applied to a duration already in seconds.
         */
        fun formatTimeUsed(
            context: Context,
            useTime: Long,
            isSettingShowSecond: Boolean = true
        ): String {
            var remainingSeconds = (useTime)
            val isShowSecond = isSettingShowSecond || remainingSeconds < TIME_MINUTE
            val builder = StringBuilder()
            if (remainingSeconds >= TIME_DAY) {
                builder.append("${remainingSeconds / TIME_DAY}")
                builder.append(" ${context.getString(R.string.format_time_day)} ")
                remainingSeconds %= TIME_DAY
            }
            if (remainingSeconds >= TIME_HOUR) {
                builder.append(
                    "${remainingSeconds / TIME_HOUR} ${
                        context.getString(
                            R.string.format_time_hour
                        )
                    } "
                )
                remainingSeconds %= TIME_HOUR
            }
            if (remainingSeconds >= TIME_MINUTE) {
                builder.append(
                    "${remainingSeconds / TIME_MINUTE} ${
                        context.getString(
                            R.string.format_time_minute
                        )
                    } "
                )
                remainingSeconds %= TIME_MINUTE
            }

            if (isShowSecond) {
                if (remainingSeconds >= TIME_SECOND) {
                    if (builder.isEmpty()) {
                        builder.append(remainingSeconds / TIME_SECOND)
                        builder.append(" ${context.getString(R.string.format_time_second)}")
                    } else {
                        builder.append("${remainingSeconds / TIME_SECOND} ${context.getString(R.string.format_time_second)}")
                    }
                } else {
                    if (builder.isEmpty()) {
                        builder.append("0 ${context.getString(R.string.format_time_second)}")
                    } else {
                        builder.append("")
                    }
                }
            }

            return builder.toString().trim()
        }

        /**
         * Compact form of formatTimeUsed that puts short unit resources right after each number,
         * always considers seconds and trims the result.
         */
        fun formatTimeUsedNew(context: Context, mTimeOrder: Long, timeEnd: Long): String {
            var remainingSeconds = (timeEnd - mTimeOrder)
            val builder = StringBuilder()

            if (remainingSeconds >= TIME_DAY) {
                builder.append("${remainingSeconds / TIME_DAY}")
                builder.append("${context.getString(R.string.format_time_day_short)} ")
                remainingSeconds %= TIME_DAY
            }
            if (remainingSeconds >= TIME_HOUR) {
                builder.append(
                    "${remainingSeconds / TIME_HOUR}${
                        context.getString(
                            R.string.format_time_hour_short
                        )
                    } "
                )
                remainingSeconds %= TIME_HOUR
            }
            if (remainingSeconds >= TIME_MINUTE) {
                builder.append(
                    "${remainingSeconds / TIME_MINUTE}${
                        context.getString(
                            R.string.format_time_minute_short
                        )
                    } "
                )
                remainingSeconds %= TIME_MINUTE
            }
            if (remainingSeconds >= TIME_SECOND) {
                // A seconds-only result puts a space before the short unit; after larger units,
                // and in the "0" case, the unit follows the number directly.
                if (builder.isEmpty()) {
                    builder.append(remainingSeconds / TIME_SECOND)
                    builder.append(" ${context.getString(R.string.format_time_second_short)}")
                } else {
                    builder.append("${remainingSeconds / TIME_SECOND}${context.getString(R.string.format_time_second_short)}")
                }
            } else {
                if (builder.isEmpty()) {
                    builder.append("0${context.getString(R.string.format_time_second_short)}")
                } else {
                    builder.append("")
                }
            }
            return builder.toString().trim()
        }
    }
}
