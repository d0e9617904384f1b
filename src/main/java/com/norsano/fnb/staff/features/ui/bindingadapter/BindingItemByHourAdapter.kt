/*
 * Turns cart, order-item and session-item models into the text, visibility, icons and colours of
 * TextViews in data-binding layouts, mainly for items billed by elapsed time. Every timestamp here
 * is in epoch seconds, which is why each one is multiplied by 1000 before it becomes a Date. Most
 * time adapters follow the same steps: round the start and end with ceilTime, treat an open
 * session as ending now through getEndTime, and then format a range or a duration. The detail
 * adapters split a session into a first-time block and later blocks. They shorten the later part
 * by the total length of any special-price periods, and they hide the view when nothing is left
 * after the first block.
 */
package com.norsano.fnb.staff.features.ui.bindingadapter

import android.view.View
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.DateUtils
import com.norsano.fnb.staff.core.extensions.ceilTime
import com.norsano.fnb.staff.core.extensions.formatTimeByHour
import com.norsano.fnb.staff.core.extensions.formatTimePrintHour
import com.norsano.fnb.staff.core.extensions.getClientTime
import com.norsano.fnb.staff.core.extensions.getString
import com.norsano.fnb.staff.core.extensions.toBigDecimal
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.cart.SPPriceSpecialView
import com.norsano.fnb.staff.domain.model.order.SPMOrderItem
import com.norsano.fnb.staff.features.SPRoleManage
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.model.order.SPItemWithDiscountModelView
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel
import com.norsano.fnb.staff.features.utils.DateTimeUtil
import com.norsano.fnb.staff.features.utils.FormatUtil
import com.norsano.fnb.staff.features.utils.SharedPreferencesHelper
import com.norsano.fnb.staff.features.utils.checkStoreHaiXomFeatureHideTotalMoney
import com.norsano.fnb.staff.features.utils.common.AppConstant
import com.norsano.fnb.staff.features.utils.formatMoney
import com.norsano.fnb.staff.features.utils.setTextColorz
import java.math.BigDecimal
import java.util.Date

/**
 * Because requireAll is true and only one attribute is listed, this adapter runs whenever
 * item_by_hour_cart is set. It shows the item's raw price with no time-based calculation.
 */
@BindingAdapter(
    value = ["item_by_hour_cart"],
    requireAll = true
)
fun setItemPriceByHour(textView: TextView, item: SPItemModelView) {
    textView.setText(item.getRawPrice().formatMoney())
}

/**
 * A null cart returns early, so the view keeps whatever text it had.
 */
@BindingAdapter("price_in_dashboard")
fun setPriceInDashboard(textView: TextView, cart: SPMCart?) {
    cart ?: return
    // The checks run in order. When the store hides totals and the user lacks payment permission,
    // a placeholder is shown. For a by-hour cart that is not shipping, the "price by hour" label
    // is shown until the cart reaches waiting_payment with every by-hour item closed. For example,
    // a cart in waiting_payment with one by-hour item whose endTime is null still shows the label.
    // Any other cart shows the formatted totalPrice.
    textView.setText(
        (if (checkStoreHaiXomFeatureHideTotalMoney() && !SPRoleManage.hasPermission(
                SPRoleManage.PERMISSION_PAYMENT
            )
        ) {
            textView.getString(R.string.no_visible_total_money)
        } else {
            if (cart.isBusinessByHour() && cart.dineType != "shipping") {
                // A null endTime counts as 0, so an item that has no end yet keeps the total
                // hidden.
                if (cart.status != "waiting_payment" || cart.items.any {
                        it.isBusinessByHour && (it.endTime
                            ?: 0L) == 0L
                    }) {
                    textView.getString(R.string.price_by_hour)
                } else {
                    cart.totalPrice.formatMoney()
                }
            } else cart.totalPrice.formatMoney()
        })
    )
}

/**
 * Reads the variant's block size and unit and puts the same formatted duration into both
 * placeholders of round_time. A missing timeBlock counts as 0 and a missing unit as an empty
 * string.
 */
@BindingAdapter("desc_business")
fun setDescBusinessInfo(
    textView: TextView,
    itemModelView: SPItemWithDiscountModelView?
) {
    itemModelView ?: return
    itemModelView.mItem.mVariant?.let {
        val timeBusiness = FormatUtil.formatTimeBusiness(
            textView.context, it.timeBlock?.toLong() ?: 0, it.timeUnit ?: ""
        )
        textView.text = textView.context.getString(R.string.round_time, timeBusiness, timeBusiness)
    }
}

@BindingAdapter(
    value = ["first_time_used"]
)
fun setFirstTimeUsed(textView: TextView, itemModelView: SPItemWithDiscountModelView?) {
    itemModelView ?: return
    val priceFirstTime = itemModelView.mItem.rawData.pricingPolicy()
    // The view is hidden when there is no first-time policy and shown otherwise.
    if (priceFirstTime == null) {
        textView.visibility = View.GONE
        return
    }
    textView.visibility = View.VISIBLE
    textView.text = textView.context.getString(
        R.string.first_time_used,
        FormatUtil.formatTimeBusiness(
            textView.context,
            priceFirstTime.timeBlock?.toLong() ?: 0,
            priceFirstTime.timeUnit ?: ""
        )
    )
}

/**
 * Uses the same pricingPolicy() lookup as setFirstTimeUsed, so the two views are shown and hidden
 * together and show the duration and the price of the same policy.
 */
@BindingAdapter(
    value = ["price_first_time"]
)
fun setPriceFirstTime(textView: TextView, itemModelView: SPItemWithDiscountModelView?) {
    itemModelView ?: return
    val priceFirstTime = itemModelView.mItem.rawData.pricingPolicy()
    if (priceFirstTime == null) {
        textView.visibility = View.GONE
        return
    }
    textView.visibility = View.VISIBLE
    textView.text = FormatUtil.formatMoney(priceFirstTime.price)
}

/**
 * Reads the first variant in rawData, not mItem.mVariant, so it can disagree with the detail
 * adapters when those differ. Both branches build the same text: the block size plus a localised
 * unit, where a missing or unknown unit falls back to minutes.
 */
@BindingAdapter(
    value = ["every_next_time"]
)
fun setEveryNextTime(textView: TextView, itemModelView: SPItemWithDiscountModelView?) {
    itemModelView ?: return
    itemModelView.mItem.rawData.variants?.firstOrNull()?.let { variant ->
        textView.text =
            if (variant.pricingPolicies == null || variant.pricingPolicies?.isEmpty() == true) {
                textView.context.getString(
                    R.string.every_next_time_new,
                    "${variant.timeBlock ?: 0} ${
                        when (variant.timeUnit ?: "minute") {
                            "hour" -> textView.getString(R.string.unit_hour)
                            "day" -> textView.getString(R.string.unit_day)
                            "minute" -> textView.getString(R.string.unit_minute)
                            else -> textView.getString(R.string.unit_minute)
                        }
                    }"
                )
            } else {
                textView.context.getString(
                    R.string.every_next_time_new,
                    "${variant.timeBlock ?: 0} ${
                        when (variant.timeUnit ?: "minute") {
                            "hour" -> textView.getString(R.string.unit_hour)
                            "day" -> textView.getString(R.string.unit_day)
                            "minute" -> textView.getString(R.string.unit_minute)
                            else -> textView.getString(R.string.unit_minute)
                        }
                    }"
                )
            }
    }
}

/**
 * Shows the unit price per block, for example the formatted price followed by "/30" and the minute
 * label. A null price is formatted as zero, and an unrecognised unit is labelled as minutes.
 */
@BindingAdapter(
    value = ["price_next_time"]
)
fun setPriceNextTime(textView: TextView, itemModelView: SPItemWithDiscountModelView?) {
    itemModelView ?: return
    itemModelView.mItem.rawData.variants?.firstOrNull()?.let { variant ->
        textView.text = FormatUtil.formatMoney(variant.price ?: BigDecimal.ZERO) + "/${
            variant.timeBlock
        } " + when (variant.timeUnit ?: "minute") {
            "hour" -> textView.getString(R.string.unit_hour)
            "day" -> textView.getString(R.string.unit_day)
            "minute" -> textView.getString(R.string.unit_minute)
            else -> textView.getString(R.string.unit_minute)
        }
    }
}

/**
 * Nothing is written when startTime is null, so a recycled view can keep text from an earlier
 * item.
 */
@BindingAdapter("time_in_business")
fun setTimeInBusinessHour(textView: TextView, itemModelView: SPItemModelView?) {
    itemModelView ?: return
    itemModelView.startTime?.let {
        textView.text = textView.context.getString(
            R.string.time_in_business,
            DateTimeUtil.formatTimeStamp(it, AppConstant.DateTime.HH_MM_DD_MM_YYYY_SP)
        )
    }
}

/**
 * An open session (endTime 0 or in the future) is shown as ending at the device clock, read as
 * currentTimeMillis / 1000. The start time is passed in as the second argument for formatting.
 */
@BindingAdapter("temp_end_time")
fun setTempEndTime(textView: TextView, itemModelView: SPItemModelView?) {
    itemModelView ?: return
    val endTime = (itemModelView.endTime ?: 0).let {
        if (getEndTime(it)) {
            System.currentTimeMillis() / 1000
        } else {
            it
        }
    }
    textView.text = textView.context.getString(
        R.string.temp_time_end,
        endTime.formatTimePrintHour(itemModelView.startTime ?: 0
        )
    )
}

@BindingAdapter(
    value = ["time_used"]
)
/**
 * Both bounds are rounded with ceilTime before the duration is formatted. An open session ends at
 * getClientTime, also rounded, rather than at the raw device clock used by some other adapters
 * here.
 */
fun setTimeUsed(textView: TextView, itemModelView: SPItemModelView?) {
    itemModelView ?: return
    val startTime = itemModelView.startTime.ceilTime()
    val endTime = itemModelView.endTime.ceilTime().let {
        if (getEndTime(it)) {
            getClientTime().ceilTime()
        } else {
            it
        }
    }
    textView.text = textView.context.getString(
        R.string.time_used_business, FormatUtil.formatTimeUsed(
            textView.context,
            startTime,
            endTime
        )
    )
}

@BindingAdapter(
    value = ["name_cart_business"]
)
/**
 * The leading icon tells whether the session is still open (ic_item_by_hour) or finished
 * (ic_item_by_hour_end). The trailing icon is always the tooltip drawable, and there is no top or
 * bottom drawable.
 */
fun setNameCartBusiness(textView: TextView, itemModelView: SPItemModelView?) {
    itemModelView ?: return
    textView.text = itemModelView.rawData.name
    val endTime = itemModelView.endTime ?: 0
    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
        if (getEndTime(endTime)) R.drawable.ic_item_by_hour else R.drawable.ic_item_by_hour_end,
        0,
        R.drawable.ic_tool_tip_item,
        0
    )
}

/**
 * Formats the session by calling formatTimeByHour on the start time with the end time as argument.
 * setDetailTimeTemp makes the reverse call, end on start, for its own view.
 */
@BindingAdapter("detail_time_in")
fun setDetailTimeIn(textView: TextView, itemModelView: SPItemWithDiscountModelView?) {
    itemModelView ?: return
    itemModelView.mItem?.let { item ->
        val endTime = (item.endTime ?: 0).let {
            if (getEndTime(it)) System.currentTimeMillis() / 1000 else it
        }
        textView.text =
            (item.startTime ?: 0).formatTimeByHour(
                endTime
            )
    }
}

@BindingAdapter("detail_time_temp")
fun setDetailTimeTemp(textView: TextView, itemModelView: SPItemWithDiscountModelView?) {
    itemModelView ?: return
    // This open-session test is the same one getEndTime makes, written inline: a missing, zero or
    // future end time is replaced by the device clock.
    itemModelView.mItem?.let { item ->
        val endTime =
            if ((item.endTime ?: 0) == 0L || (item.endTime ?: 0) > getClientTime()) System.currentTimeMillis() / 1000 else (item.endTime
                ?: 0)
        textView.text =
            endTime.formatTimeByHour(
                item.startTime ?: 0
            )
    }
}

/**
 * Shows the range of time covered by the first-time price. firstTimeEnd is the rounded start plus
 * the first block length. If the session ended before that point, the range runs from start to the
 * real end. Otherwise it stops at firstTimeEnd. For example, with start 1000 and a first block of
 * 3600, firstTimeEnd is 4600. An end of 3000 shows 1000–3000, and an end of 9000 shows 1000–4600.
 */
@BindingAdapter("detail_first_time")
fun setDetailFirstTime(textView: TextView, itemModelView: SPItemWithDiscountModelView?) {
    itemModelView ?: return
    itemModelView.mItem?.mVariant?.let { variant ->
        if (!variant.hasFirstTime()) {
            textView.isVisible = false
            return
        }
        textView.isVisible = true
        val startTime = itemModelView.mItem.startTime.ceilTime()
        // an open session is measured up to the current time
        val endTime = (itemModelView.mItem.endTime ?: 0).let {
            if (getEndTime(it)) System.currentTimeMillis() / 1000 else it
        }

        val firstTimeEnd = startTime + variant.getFirstTimeByTimeUnit()
        // Within each branch the format depends on the dates. A range that lies on one day and
        // starts today shows hours only. One day that is not today adds the full date to the end.
        // A range that spans days shows both full timestamps on separate lines. Each form ends
        // with the duration in parentheses.
        val rangeTime: String = if (endTime < firstTimeEnd) {
            if (DateUtils.isSameDay(
                    Date(startTime * 1000),
                    Date(endTime * 1000)
                ) && DateUtils.isToday(Date(startTime * 1000))
            ) {
                "${startTime.formatTimePrintHour(endTime)} - ${
                    endTime.formatTimePrintHour(startTime)
                } (${FormatUtil.formatTimeUsedNew(textView.context, startTime, endTime)})"
            } else if (DateUtils.isSameDay(Date(startTime * 1000), Date(endTime * 1000))) {
                "${startTime.formatTimePrintHour(endTime)} - ${
                    DateTimeUtil.formatTimeStamp(
                        endTime,
                        AppConstant.DateTime.HH_MM_DD_MM_YYYY
                    )
                } (${FormatUtil.formatTimeUsedNew(textView.context, startTime, endTime)})"
            } else {
                "${
                    DateTimeUtil.formatTimeStamp(
                        startTime,
                        AppConstant.DateTime.HH_MM_DD_MM_YYYY
                    )
                } -\n${
                    DateTimeUtil.formatTimeStamp(
                        endTime,
                        AppConstant.DateTime.HH_MM_DD_MM_YYYY
                    )
                }\n(${FormatUtil.formatTimeUsedNew(textView.context, startTime, endTime)})"
            }
        } else {
            // The day checks here still compare startTime with the session end, not with
            // firstTimeEnd, so the format can depend on a day that is not part of the range shown.
            if (DateUtils.isSameDay(
                    Date(startTime * 1000),
                    Date(endTime * 1000)
                ) && DateUtils.isToday(Date(startTime * 1000))
            ) {
                "${startTime.formatTimePrintHour(firstTimeEnd)} - ${
                    firstTimeEnd.formatTimePrintHour(startTime)
                } (${FormatUtil.formatTimeUsedNew(textView.context, startTime, firstTimeEnd)})"
            } else if (DateUtils.isSameDay(Date(startTime * 1000), Date(endTime * 1000))) {
                "${startTime.formatTimePrintHour(firstTimeEnd)} - ${
                    DateTimeUtil.formatTimeStamp(
                        firstTimeEnd,
                        AppConstant.DateTime.HH_MM_DD_MM_YYYY
                    )
                }\n(${
                    FormatUtil.formatTimeUsedNew(
                        textView.context,
                        startTime,
                        firstTimeEnd
                    )
                })"
            } else {
                "${
                    DateTimeUtil.formatTimeStamp(
                        startTime,
                        AppConstant.DateTime.HH_MM_DD_MM_YYYY
                    )
                } -\n${
                    DateTimeUtil.formatTimeStamp(
                        firstTimeEnd,
                        AppConstant.DateTime.HH_MM_DD_MM_YYYY
                    )
                }\n(${
                    FormatUtil.formatTimeUsedNew(
                        textView.context,
                        startTime,
                        firstTimeEnd
                    )
                })"
            }
        }
        println("rangeTime : $rangeTime")
        textView.text = rangeTime
    }
}

/**
 * A null model is not an early return. Start and end both become 0, the end then counts as open
 * and becomes the device clock, and the text shows a range from 0 to now.
 */
@BindingAdapter("detail_special_time")
fun setDetailSpecialTime(textView: TextView, itemModelView: SPPriceSpecialView?) {
    val start = itemModelView?.start ?: 0L
    val endTime = (itemModelView?.end ?: 0L).let {
        if (getEndTime(it)) System.currentTimeMillis() / 1000 else it
    }
    // Only the start date decides the hours-only format, unlike setDetailFirstTime, which also
    // requires start and end to fall on the same day. The duration follows an equals sign instead
    // of being put in parentheses.
    val rangeTimeSpecial: String = if (DateUtils.isToday(Date(start * 1000))) {
        "${start.formatTimePrintHour(start)} - ${
            endTime.formatTimePrintHour(endTime)
        } = ${FormatUtil.formatTimeUsedNew(textView.context, start, endTime)}"
    } else if (DateUtils.isSameDay(Date(start * 1000), Date(endTime * 1000))) {
        "${start.formatTimePrintHour(start)} - ${
            DateTimeUtil.formatTimeStamp(
                endTime,
                AppConstant.DateTime.HH_MM_DD_MM_YYYY
            )
        }\n = ${
            FormatUtil.formatTimeUsedNew(
                textView.context,
                start,
                endTime
            )
        }"
    } else {
        "${
            DateTimeUtil.formatTimeStamp(
                start,
                AppConstant.DateTime.HH_MM_DD_MM_YYYY
            )
        } -\n${
            DateTimeUtil.formatTimeStamp(
                endTime,
                AppConstant.DateTime.HH_MM_DD_MM_YYYY
            )
        }\n = ${
            FormatUtil.formatTimeUsedNew(
                textView.context,
                start,
                endTime
            )
        }"
    }
    textView.text = rangeTimeSpecial
}

/**
 * The price comes from the pricing policy whose code is "first_time". If no such policy exists,
 * zero is formatted, even when hasFirstTime allowed the view to be shown.
 */
@BindingAdapter(value = ["detail_price_first_time"])
fun setDetailPriceFirstTime(textView: TextView, itemModelView: SPItemWithDiscountModelView?) {
    itemModelView ?: return
    itemModelView.mItem?.mVariant?.let { variant ->
        if (!variant.hasFirstTime()) {
            textView.isVisible = false
            return
        }
        textView.isVisible = true
        val price =
            variant.pricingPolicies?.firstOrNull { it.code == "first_time" }?.price
                ?: BigDecimal.ZERO
        textView.text = FormatUtil.formatMoney(price)
    }
}

/**
 * The duration shown always runs from the unrounded start to start plus the first block length. It
 * therefore shows the full size of the block, not how much of it was used.
 */
@BindingAdapter(value = ["detail_desc_first_time"])
fun setDetailDescFirstTime(textView: TextView, itemModelView: SPItemWithDiscountModelView?) {
    itemModelView ?: return
    itemModelView.mItem?.mVariant?.let { variant ->
        if (!variant.hasFirstTime()) {
            textView.isVisible = false
            return
        }
        textView.isVisible = true
        val startTime = (itemModelView.mItem.startTime ?: 0)
        val firstTime = variant.getFirstTimeByTimeUnit().toLong()
        textView.text = textView.context.getString(
            R.string.detail_time_used_desc,
            FormatUtil.formatTimeUsed(textView.context, startTime, startTime + firstTime)
        )
    }
}

@BindingAdapter(
    value = ["detail_next_time"]
)
/**
 * Shows the time billed after the first block. For example, take start 0, a first block of 3600
 * and an end of 9000, with special periods totalling 1800. The adjusted end is 7200, which is
 * above 3600, so the view shows the duration from 3600 to 7200.
 */
fun setDetailNextTime(textView: TextView, itemModelView: SPItemWithDiscountModelView?) {
    itemModelView ?: return
    itemModelView.mItem?.mVariant?.let { variant ->
        val endTime = itemModelView.mItem.endTime.ceilTime()
        val startTime = itemModelView.mItem.startTime.ceilTime()
        // The let receiver is not used. The value depends only on whether the rounded end is still
        // open.
        var newEndTime = (itemModelView.mItem.startTime.ceilTime()).let {
            if (getEndTime(endTime)) getClientTime().ceilTime() else endTime
        }

        val firstTimeEnd = startTime + variant.getFirstTimeByTimeUnit()
        val totalPriceSpecialTime = variant.listPriceSpecial?.takeIf { it.isNotEmpty() }
            ?.sumOf { it.end - it.start } ?: 0

        newEndTime -= totalPriceSpecialTime

        // The test uses <=, so a session whose adjusted end lands exactly on firstTimeEnd hides
        // the view, because nothing is left to bill.
        if (newEndTime <= firstTimeEnd) {
            textView.isVisible = false
            return
        }
        textView.isVisible = true
        textView.text = textView.context.getString(
            R.string.total_other_time,
            FormatUtil.formatTimeUsedNew(textView.context, firstTimeEnd, newEndTime)
        )
    }
}

@BindingAdapter(
    value = ["detail_total_time"]
)
/**
 * Shows start and end as hours only when they fall on the same day and that day is today.
 * Otherwise both full timestamps go into the detail_total_time string.
 */
fun setDetailTotalTime(textView: TextView, itemModelView: SPItemWithDiscountModelView?) {
    itemModelView ?: return
    itemModelView.mItem?.mVariant?.let {
        val endTime = itemModelView.mItem.endTime.ceilTime()
        val startTime = itemModelView.mItem.startTime.ceilTime()
        val newEndTime = endTime.let {
            if (getEndTime(it)) getClientTime().ceilTime() else it
        }
        if (DateUtils.isSameDay(
                Date(startTime * 1000),
                Date(newEndTime * 1000)
            ) && DateUtils.isToday(Date(startTime * 1000))
        ) {
            textView.text =
                "${DateTimeUtil.formatTimeStamp(startTime, AppConstant.DateTime.HH_MM)} - ${
                    DateTimeUtil.formatTimeStamp(
                        newEndTime,
                        AppConstant.DateTime.HH_MM
                    )
                }"
        } else {
            textView.text = textView.context.getString(
                R.string.detail_total_time, DateTimeUtil.formatTimeStamp(
                    startTime,
                    AppConstant.DateTime.HH_MM_DD_MM_YYYY
                ), DateTimeUtil.formatTimeStamp(newEndTime, AppConstant.DateTime.HH_MM_DD_MM_YYYY)
            )
        }
    }
}

/**
 * Unlike setDetailTotalTimeUsed, this adapter does not require a variant. It reads mItem's times
 * directly and wraps the duration in parentheses.
 */
@BindingAdapter("detail_desc_total_time")
fun setDetailDescTotalTime(textView: TextView, itemModelView: SPItemWithDiscountModelView?) {
    itemModelView ?: return
    val endTime = itemModelView.mItem.endTime.ceilTime()
    val startTime = itemModelView.mItem.startTime.ceilTime()
    val newEndTime = endTime.let {
        if (getEndTime(it)) getClientTime().ceilTime() else it
    }
    textView.text = "(${FormatUtil.formatTimeUsed(textView.context, startTime, newEndTime)})"
}

@BindingAdapter(
    value = ["detail_total_time_used"]
)
fun setDetailTotalTimeUsed(textView: TextView, itemModelView: SPItemWithDiscountModelView?) {
    itemModelView ?: return
    itemModelView.mItem?.mVariant?.let {
        val endTime = itemModelView.mItem.endTime.ceilTime()
        val startTime = itemModelView.mItem.startTime.ceilTime()
        val newEndTime = endTime.let {
            if (getEndTime(it)) getClientTime().ceilTime() else it
        }
        textView.text =
            FormatUtil.formatTimeUsed(textView.context, startTime, newEndTime)
    }
}

@BindingAdapter(
    value = ["detail_desc_next_time"]
)
/**
 * Uses the same gating as setDetailNextTime, so both views appear together. It subtracts the
 * special periods and hides the view when the adjusted end is at or before firstTimeEnd. When
 * shown, it gives the unit price per block, for example "(price/15 minutes)".
 */
fun setDetailDescNextTime(textView: TextView, itemModelView: SPItemWithDiscountModelView?) {
    itemModelView ?: return
    itemModelView.mItem?.mVariant?.let { variant ->
        val endTime = itemModelView.mItem.endTime.ceilTime()
        val startTime = itemModelView.mItem.startTime.ceilTime()
        var newEndTime = endTime.let {
            if (getEndTime(it)) getClientTime().ceilTime() else it
        }

        val firstTimeEnd = startTime + variant.getFirstTimeByTimeUnit()
        val totalPriceSpecialTime = variant.listPriceSpecial?.takeIf { it.isNotEmpty() }
            ?.sumOf { it.end - it.start } ?: 0

        newEndTime -= totalPriceSpecialTime

        if (newEndTime <= firstTimeEnd) {
            textView.isVisible = false
            return
        }
        textView.isVisible = true
        textView.text =
            "(${
                variant.unitPrice.formatMoney()
            }/${
                variant.timeBlock
            } ${
                when (variant.timeUnit ?: "minute") {
                    "minute" -> textView.getString(R.string.unit_minute)
                    "hour" -> textView.getString(R.string.unit_hour)
                    "day" -> textView.getString(R.string.unit_day)
                    else -> {
                        textView.getString(R.string.unit_minute)
                    }
                }
            })"
    }
}

@BindingAdapter(
    value = ["desc_detail_business"]
)
/**
 * The view is hidden only when the session ends strictly before the first block does. Special
 * periods are not subtracted here, so this view can be visible while setDetailNextTime is hidden.
 */
fun setDescDetailBusinessInfo(
    textView: TextView,
    itemModelView: SPItemWithDiscountModelView?
) {
    itemModelView ?: return
    itemModelView.mItem?.mVariant?.let { variant ->
        val endTime = itemModelView.mItem.endTime.ceilTime()
        val startTime = itemModelView.mItem.startTime.ceilTime()
        val newEndTime = endTime.let {
            if (getEndTime(it)) getClientTime().ceilTime() else it
        }
        val minus = startTime + variant.getFirstTimeByTimeUnit()
        if (newEndTime < minus) {
            textView.isVisible = false
            return
        }
        textView.isVisible = true
        val timeBusiness = FormatUtil.formatTimeBusiness(
            textView.context, variant.timeBlock?.toLong() ?: 0, variant.timeUnit ?: ""
        )
        textView.text =
            textView.context.getString(R.string.round_time, timeBusiness, timeBusiness)
    }
}

/**
 * Shows the line price computed by the item's getLinePrice, with no time logic applied here.
 */
@BindingAdapter("line_detail_price")
fun setPriceTotal(textView: TextView, itemModelView: SPItemWithDiscountModelView?) {
    itemModelView ?: return
    textView.text = FormatUtil.formatMoney(itemModelView.mItem.getLinePrice())
}

@BindingAdapter(
    value = ["price_next_time_detail"]
)
/**
 * Works from unrounded times and the device clock, then subtracts the special periods. The number
 * of later blocks is rounded up, so a partial block is charged in full. For example, with
 * firstTimeEnd 4600, an adjusted end of 10000 and a block of 1800, ceil(5400 / 1800) gives 3, and
 * the text is the unit price times 3.
 */
fun setPriceNextTimeDetail(textView: TextView, itemModelView: SPItemWithDiscountModelView?) {
    itemModelView ?: return
    itemModelView.mItem?.mVariant?.let { variant ->
        var endTimeDetail = itemModelView.mItem.endTime ?: 0
        val startTimeDetail = itemModelView.mItem.startTime ?: 0
        endTimeDetail = if (getEndTime(endTimeDetail)) {
            System.currentTimeMillis() / 1000
        } else {
            endTimeDetail
        }

        val firstTimeEnd = startTimeDetail + variant.getFirstTimeByTimeUnit()
        val totalPriceSpecialTime = variant.listPriceSpecial?.takeIf { it.isNotEmpty() }
            ?.sumOf { it.end - it.start } ?: 0

        endTimeDetail -= totalPriceSpecialTime

        if (endTimeDetail <= firstTimeEnd) {
            textView.isVisible = false
            return
        }
        textView.isVisible = true
        val timeNext = Math.ceil(
            (endTimeDetail - firstTimeEnd) * 1.0 / variant.getTimeByTimeUnit()
        )

        textView.text =
            FormatUtil.formatMoney((variant.unitPrice.multiply(timeNext.toBigDecimal())))
        // This replaces the visibility set just above, so the view is shown only when at least one
        // later block is charged.
        textView.isVisible = timeNext > 0
    }
}

/**
 * Both attributes are listed, and BindingAdapter's default requireAll is true, so the layout must
 * set both for this adapter to be used.
 */
@BindingAdapter("button_state_item", "gone_calculate")
fun setButtonStateItem(
    textView: TextView,
    itemModelView: SPItemWithDiscountModelView?,
    viewModel: MenuAndOderListViewModel
) {
    itemModelView ?: return
    itemModelView.mItem?.mVariant?.let {
        // While the session is open the button offers to pause the calculation, with orange
        // styling. Once the session has ended it offers to continue, with azure styling.
        if (getEndTime(itemModelView.mItem.endTime ?: 0)) {
            textView.setBackgroundResource(R.drawable.bg_pause_calculate)
            textView.setTextColorz(R.color.clr_orange)
            textView.text = textView.context.getString(R.string.pause_calculate_item)
        } else {
            textView.setBackgroundResource(R.drawable.bg_continue_calculate)
            textView.setTextColorz(R.color.azure_radiance)
            textView.text = textView.context.getString(R.string.continue_calculate_item)
        }
        // The button is hidden for delivery, and also when the stored pref_store_id matches one of
        // three listed values. The preference is read again for each comparison.
        textView.isGone = viewModel.isDelivery() ||  (SharedPreferencesHelper.get("pref_store_id",Int::class.java)as Int) == 34761
                ||(SharedPreferencesHelper.get("pref_store_id",Int::class.java)as Int) == 25991
                ||(SharedPreferencesHelper.get("pref_store_id",Int::class.java)as Int) == 5000391
    }
}

// true while the session is still running: no end time yet or an end time in the future
fun getEndTime(endTime: Long): Boolean {
    // A zero end time means no end has been recorded. A value greater than getClientTime means the
    // recorded end is still in the future.
    return endTime == 0L || endTime > getClientTime()
}

/**
 * A null startTime is formatted as 0 instead of leaving the view unchanged.
 */
@BindingAdapter(value = ["time_in_order"])
fun setTimeInOrder(
    textView: TextView,
    order: SPMOrderItem?
) {
    order ?: return
    textView.text = textView.context.getString(
        R.string.time_in_business_print,
        DateTimeUtil.formatTimeStamp(
            order.startTime ?: 0,
            AppConstant.DateTime.HH_MM_DD_MM_YYYY_SP
        )
    )
}

/**
 * A null endTime is formatted as 0.
 */
@BindingAdapter(value = ["time_out_order"])
fun setTimeOutOrder(
    textView: TextView,
    order: SPMOrderItem?
) {
    order ?: return
    textView.text = textView.context.getString(
        R.string.time_out_business_print, DateTimeUtil.formatTimeStamp(
            order.endTime ?: 0, AppConstant.DateTime.HH_MM_DD_MM_YYYY_SP
        )
    )
}

/**
 * Missing start or end times count as 0 when the duration is computed, so an order with no end
 * gives a duration measured back to 0.
 */
@BindingAdapter(value = ["time_used_order"])
fun setTimeUsedOrder(textView: TextView, order: SPMOrderItem?) {
    order ?: return
    textView.text = textView.context.getString(
        R.string.detail_time_used_print, FormatUtil.formatTimeUsed(
            textView.context, order.startTime ?: 0, order.endTime ?: 0
        )
    )
}

/**
 * This uses the same attribute name as setTimeOutOrder. Data binding picks between the two by the
 * type of the bound value, here an SPItemModelView.
 */
@BindingAdapter(value = ["time_out_order"])
fun setTimeOutItem(
    textView: TextView,
    order: SPItemModelView?
) {
    order ?: return
    textView.text = textView.context.getString(
        R.string.time_out_business_print, DateTimeUtil.formatTimeStamp(
            order.endTime ?: 0, AppConstant.DateTime.HH_MM_DD_MM_YYYY_SP
        )
    )
}

/**
 * True only when no end time has been recorded. Unlike getEndTime, an end time in the future
 * counts as finished.
 */
fun getEndTimeBill(endTime: Long): Boolean {
    return endTime == 0L
}
