/*
 * Describes one time-based charge segment of an order item and turns it into a bill print line.
 * mapToPrint picks a layout from type ("first", "special" or "other") and reads the current print
 * settings on every call. getTimeDisplay and the toBlockDisplay extension build the localized
 * block label that is added when unit display is enabled.
 */
package com.norsano.fnb.staff.domain.model.order

import android.content.Context
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.clientTime
import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.fnb.staff.features.utils.FormatUtil
import com.norsano.fnb.staff.features.utils.areTimesEqual
import com.norsano.fnb.staff.features.utils.formatMoneyNoneCurrency
import com.norsano.fnb.staff.printer.model.SPMTypeDisplayPrint
import java.math.BigDecimal

data class SPMOrderItemDetailUsed(
    val type: String = "",
    var startTime: Long = 0L,
    var endTime: Long = 0L,
    var price: BigDecimal = BigDecimal.ZERO,
    var unitPrice: BigDecimal = BigDecimal.ZERO,
    var timeBlock: Long = 1,
    var timeUnit: String = "",
    var content: String = "",
    var useTime: Long = 0
) : Model() {

    fun mapToPrint(context: Context): SPMTypeDisplayPrint {
        return SPMTypeDisplayPrint("time_used").apply {
            val showSecondPrintBill = AppPreferences.isShowSecondPrintBill
            // A start time that areTimesEqual matches to clientTime keeps the label on the same
            // line with a space; any other start time breaks the line.
            val breaks = if (areTimesEqual(this@SPMOrderItemDetailUsed.startTime, clientTime)) " " else "\n"
            // Only the exact setting "enable_unit_time" adds the suffix. For example, timeBlock 15
            // with "minute" gives a new line, then "/15 " and the lowercase minute label.
            val timeDisp = if (AppPreferences.settingUnitTimePrintBill == "enable_unit_time") {
                "\n/${getTimeDisplay(context)}"
            } else {
                ""
            }

            // The labelled this is needed to reach this item's fields, because members of the
            // print model shadow them inside apply. For a type that matches no branch, name, price
            // and unitPriceTime stay as the print model sets them.
            when (this@SPMOrderItemDetailUsed.type) {
                "first" -> {
                    name = buildString {
                        append(this@SPMOrderItemDetailUsed.content)
                        append(breaks)
                        append(context.getString(R.string.sp_first_item_price_print))
                    }
                    // A first segment shows its total price as the unit text, not unitPrice.
                    unitPriceTime = this@SPMOrderItemDetailUsed.price.formatMoneyNoneCurrency() + timeDisp
                    this.price = this@SPMOrderItemDetailUsed.price
                }

                "special" -> {
                    name = buildString {
                        append(this@SPMOrderItemDetailUsed.content)
                        append(breaks)
                        append("= ")
                        append(FormatUtil.formatTimeUsed(context, this@SPMOrderItemDetailUsed.useTime, showSecondPrintBill))
                    }
                    this.price = this@SPMOrderItemDetailUsed.price
                    unitPriceTime = this@SPMOrderItemDetailUsed.unitPrice.formatMoneyNoneCurrency() + timeDisp
                }

                "other" -> {
                    // The other-type name ignores content and is built only from the string
                    // resource and the formatted useTime.
                    name =  context.getString(
                                R.string.sp_time_range_new,
                                FormatUtil.formatTimeUsed(context, this@SPMOrderItemDetailUsed.useTime, showSecondPrintBill)
                            )
                    this.price = this@SPMOrderItemDetailUsed.price
                    unitPriceTime = this@SPMOrderItemDetailUsed.unitPrice.formatMoneyNoneCurrency() + timeDisp
                }
            }
        }
    }

    /**
     * Any unit other than "minute" or "hour", including empty, prints as "d". For example,
     * timeBlock 2 with "hour" gives "2h".
     */
    fun getTimeDisplayPrint(): String {
        return buildString {
            append(timeBlock)
            append(
                if (timeUnit == "minute") "m"
                else (if (timeUnit == "hour") "h" else "d")
            )
        }
    }

    fun getTimeDisplay(context: Context): String {
        return buildString {
            append(timeBlock)
            append(" ")
            append(timeUnit.toBlockDisplay(context))
        }
    }

    /**
     * This extension is a member, so it can only be called where an SPMOrderItemDetailUsed is in
     * scope. Unknown units fall back to the day label, and isUpper chooses the capitalized
     * resources over the lowercase ones.
     */
    fun String.toBlockDisplay(context: Context, isUpper: Boolean = false): String {
        return if (isUpper) {
            if (this == "minute") context.getString(R.string.sp_label_minute)
            else (if (this == "hour") context.getString(R.string.sp_label_hour)
            else context.getString(R.string.sp_label_day))
        } else {
            if (this == "minute") context.getString(R.string.sp_label_minute_low_caps)
            else (if (this == "hour") context.getString(R.string.sp_label_hour_low_caps)
            else context.getString(R.string.sp_label_day_low_caps))
        }
    }
}
