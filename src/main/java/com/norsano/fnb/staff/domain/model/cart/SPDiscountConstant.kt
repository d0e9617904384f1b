/*
 * Gathers discount strings of three kinds: how a discount is valued, which promotion it is, and
 * what it applies to.
 */
package com.norsano.fnb.staff.domain.model.cart

import androidx.annotation.StringDef

/**
 * One StringDef covers all ten values, so lint accepts a scope value like all where a discount
 * type is expected. Keeping the groups apart is up to the calling code.
 */
@Retention(AnnotationRetention.SOURCE)
@StringDef(value = [SPDiscountConstant.TYPE_AMOUNT, SPDiscountConstant.TYPE_PERCENT,
                 SPDiscountConstant.SAME_PRICE, SPDiscountConstant.FREE_ITEM,
                 SPDiscountConstant.DISCOUNT_VARIANT, SPDiscountConstant.TARGET_VARIANT,
                 SPDiscountConstant.TYPE_LOYALTY, SPDiscountConstant.APPLY_FOR_TYPE_CATEGORY,
                 SPDiscountConstant.APPLY_FOR_TYPE_ALL, SPDiscountConstant.APPLY_FOR_TYPE_PRODUCT])
annotation class SPDiscountConstant {
    companion object {
        const val TYPE_AMOUNT                   = "fixed_amount"
        const val TYPE_PERCENT                  = "percentage"
        const val SAME_PRICE                    = "same_price"
        const val FREE_ITEM                     = "free_item"
        const val DISCOUNT_VARIANT              = "discount_variant"
        const val TARGET_VARIANT                = "target_variant"
        const val TYPE_LOYALTY                  = "loyalty_card"//Điểm thưởng thành viên
        const val APPLY_FOR_TYPE_PRODUCT        = "product"
        const val APPLY_FOR_TYPE_CATEGORY       = "category"
        const val APPLY_FOR_TYPE_ALL            = "all"
    }
}
