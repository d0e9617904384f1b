package com.norsano.fnb.annotation

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
@StringDef(
    BOOKING,
    COMBO_BOOKING,
    CART_STATUS,
    COMBO,
    PAYMENT,
    TAX,
    SERVICE_FEE,
    SPLIT_CART,
    SPLIT_RAW_CART,
    ITEM,
    ITEM_BOOKING,
    ITEM_FREE,
    ITEM_SAME_PRICE,
    DIRECT_DISCOUNT,
    DISCOUNT_FIXED_AMOUNT,
    DISCOUNT_FREE_ITEM,
    DISCOUNT_PERCENTAGE,
    DISCOUNT_SAME_PRICE,
    SHIPMENT,
    TABLE
)
annotation class SPVersionType {
    companion object {
        /**
         * "booking" is also SPVerbVersion.BOOKING; equal strings from different annotations are
         * told apart only by where they are used.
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
