/*
 * Builds localized discount labels for a cart item from string resources by pairing the discount's
 * value text with an optional money suffix. A non-null startTime selects the weight template and
 * uses the stored discountedValue. Otherwise, isWeight chooses between the templates and the
 * suffix is computed from the price.
 */
@file:JvmName("SPMCartItemImmediateDiscountKt")

package com.norsano.fnb.staff.domain.model.cart

import android.content.Context
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.features.utils.formatMoney
import java.math.BigDecimal

fun SPMCartItemImmediateDiscount.getDiscountItemText(
    context: Context,
    isWeight: Boolean,
    price: BigDecimal,
    startTime: Long? = null
): String {
    // startTime takes precedence over isWeight, and the already computed discountedValue is shown
    // instead of an amount derived from the price.
    return if (startTime != null) {
        context.resources.getString(
            R.string.sp_discount_weight_item_detail,
            getDiscountValueText(),
            "(-${this.discountedValue.formatMoney()})",
        )
    } else {
        if (isWeight)
            context.resources.getString(
                R.string.sp_discount_weight_item_detail,
                getDiscountValueText(),
                getDiscountEachItem(price)
            )
        else
            context.resources.getString(
                R.string.sp_discount_item_detail, getDiscountValueText(),
                getDiscountEachItem(price)
            )
    }
}

fun SPMCartItemImmediateDiscount.getDiscountItemWithoutMoney(
    context: Context,
    isWeight: Boolean,
    price: BigDecimal,
    startTime: Long? = null
): String {
    // Weight items and timed items share the weight template with an empty suffix, while other
    // items use a single-argument template.
    return if (isWeight || startTime != null) {
        context.resources.getString(
            R.string.sp_discount_weight_item_detail,
            getDiscountValueText(),
            ""
        )
    } else {
        context.resources.getString(
            R.string.sp_discount_item_weight_without_money_detail,
            getDiscountValueText()
        )
    }
}

/**
 * Fixed amounts show only the label. Other types append the raw discountValue, unformatted,
 * followed by a percent sign.
 */
fun SPMCartItemImmediateDiscount.getDiscountItemTextNoValue(context: Context): String {
    return if (isAmountType()) {
        context.resources.getString(
            R.string.sp_discount_weight_item_detail_no_value,
        )
    } else {
        "${context.resources.getString(R.string.sp_discount_weight_item_detail_no_value)} ${discountValue}%"

    }
}
