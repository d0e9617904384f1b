/*
 * Limits annotated strings to twenty type values, enforced only by lint because the annotation has
 * SOURCE retention. Each value is its constant's name in lowercase, so renaming a constant without
 * changing its value keeps stored data readable.
 */
package com.norsano.fnb.annotation

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
@StringDef(
    SPVersionType.BOOKING,
    SPVersionType.COMBO_BOOKING,
    SPVersionType.CART_STATUS,
    SPVersionType.COMBO,
    SPVersionType.PAYMENT,
    SPVersionType.TAX,
    SPVersionType.SERVICE_FEE,
    SPVersionType.SPLIT_CART,
    SPVersionType.SPLIT_RAW_CART,
    SPVersionType.ITEM,
    SPVersionType.ITEM_BOOKING,
    SPVersionType.ITEM_FREE,
    SPVersionType.ITEM_SAME_PRICE,
    SPVersionType.DIRECT_DISCOUNT,
    SPVersionType.DISCOUNT_FIXED_AMOUNT,
    SPVersionType.DISCOUNT_FREE_ITEM,
    SPVersionType.DISCOUNT_PERCENTAGE,
    SPVersionType.DISCOUNT_SAME_PRICE,
    SPVersionType.SHIPMENT,
    SPVersionType.TABLE
)
annotation class SPVersionType {
    companion object {
        /**
         * booking equals SPVerbVersion.BOOKING, so a type value and a verb value can be the same
         * string.
         */
        const val BOOKING = "booking"
        const val COMBO_BOOKING = "combo_booking"
        const val CART_STATUS = "cart_status"
        const val COMBO = "combo"
        const val PAYMENT = "payment"
        const val SERVICE_FEE = "service_fee"
        const val TAX = "tax"
        const val SPLIT_CART = "split_cart"
        const val SPLIT_RAW_CART = "split_raw_cart"

        /**
         * Item values and discount values pair up with the words in different orders: ITEM_FREE
         * against DISCOUNT_FREE_ITEM, and ITEM_SAME_PRICE against DISCOUNT_SAME_PRICE. All four
         * are distinct strings.
         */
        const val ITEM = "item"
        const val ITEM_BOOKING = "item_booking"
        const val ITEM_FREE = "item_free"
        const val ITEM_SAME_PRICE = "item_same_price"

        const val DIRECT_DISCOUNT = "direct_discount"
        const val DISCOUNT_FIXED_AMOUNT = "discount_fixed_amount"
        const val DISCOUNT_FREE_ITEM = "discount_free_item"
        const val DISCOUNT_PERCENTAGE = "discount_percentage"
        const val DISCOUNT_SAME_PRICE = "discount_same_price"

        const val SHIPMENT = "shipment"
        const val TABLE = "table"
    }
}
