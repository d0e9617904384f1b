/*
 * Holds a time range, a block count and the price per block. Its two methods turn a block count
 * and an SPTimeUnit string into a label, one localized for screen display and one compact for
 * printing.
 */
package com.norsano.fnb.staff.domain.model.cart

import android.content.Context

import com.norsano.fnb.staff.R

import java.math.BigDecimal

data class SPPriceSpecialView(
    val start: Long,
    val end: Long,
    val numberOfBlock: Int,
    val pricePerBlock: BigDecimal
) {

    /**
     * Returns "" if either argument is null. Otherwise it gives the count, a space and a localized
     * unit label, for example 30 with MINUTE gives "30 " plus the minute label. Any unit other
     * than MINUTE or HOUR falls through to the day label.
     */
    fun getTimeDisplay(timeBlock: Int?, timeUnit: String?, context : Context) : String {
        return if (timeBlock != null && timeUnit != null) "$timeBlock ${
            if (timeUnit == SPTimeUnit.MINUTE)
                context.getString(R.string.sp_label_minute_low_caps)
            else if (timeUnit == SPTimeUnit.HOUR)
                context.getString(R.string.sp_label_hour_low_caps)
            else
                context.getString(R.string.sp_label_day_low_caps)
        }"
        else ""
    }

    /**
     * Same branching as getTimeDisplay but with no space and one-letter suffixes, so 2 with HOUR
     * gives "2h". An unknown unit gives "d", and a null argument gives "".
     */
    fun getTimeDisplayPrint(timeBlock: Int?, timeUnit: String?) : String {
        return if (timeBlock != null && timeUnit != null) "$timeBlock${if (timeUnit == SPTimeUnit.MINUTE)
            "m"
        else if (timeUnit == SPTimeUnit.HOUR)
            "h"
        else
            "d"
        }"
        else ""
    }
}
