/*
 * General update event: msg holds one of the integer codes below, and value carries an optional
 * payload of any type. Whoever handles it must branch on msg and cast value to the type that code
 * implies. Because it is a data class, two events are equal only when both msg and value are
 * equal.
 */
package com.norsano.fnb.staff.features.utils.event

/**
 * value defaults to null, so events that need no payload pass only msg.
 */
data class EventUpdate(
        var msg: Int,
        var value: Any?= null
) {
    /**
     * Each code is a distinct value, but declaration order differs from numeric order: 10 comes
     * before 9, and nothing uses 46 to 58.
     */
    companion object {
        const val UPDATE_PROFILE = 1
        const val UPDATE_PRINTER = 2
        const val UPDATE_CUSTOMER = 3
        const val UPDATE_TABLE = 4
        const val UPDATE_VN_PAY = 5
        const val UPDATE_CART_WITH_CUSTOMER = 6
        const val UPDATE_LANGUAGE = 7
        const val UPDATE_PASSWORD = 8
        const val UPDATE_CUSTOMER_DELIVERY = 10
        const val UPDATE_ESTIMATE_FEE = 9
        const val DELIVERY_CHANGE = 11
        const val SHIPPING_METHOD_TYPE = 12
        const val UPDATE_TOTAL_PAYMENT = 13
        const val REMOVE_DISCOUNT = 14
        const val ADD_DISCOUNT = 15
        const val UPDATE_BADGE = 16
        const val SELECT_PRINTER_TYPE = 17
        const val REMOVE_DISCOUNT_IN_LIS = 18
        const val CHANGE_CUSTOMER = 19
        const val HANDED_SHIFT = 20
        const val UPDATE_ITEM_COMBO = 21
        const val ADD_ITEM_IN_CART_ANIMATION = 22
        const val UPDATE_ITEM_DISCOUNT = 23
        const val ADD_ITEM_DISCOUNT = 24
        const val DECREASE_PRODUCT = 25
        const val UPDATE_PRODUCT_CART = 26
        const val PRICE_CHANGE = 27
        const val UPDATE_PAYMENT_SELECTED = 28
        const val UPDATE_CASHIER_SELECTED = 29
        const val UPDATE_CUSTOMER_SELECTED = 30

        const val UPDATE_FILTER = 31
        const val UPDATE_CANCEL_ORDER = 32
        const val UPDATE_REFUND_ORDER = 33
        const val RESET_QUICK_MODE = 34

        const val UPDATE_HIDE_BLUR = 35
        const val UPDATE_KITCHEN_COUNT = 36

        const val UPDATE_ORDER_CODE = 37
        const val UPDATE_GO_TO_QR_ORDER = 38
        const val UPDATE_TIME_REPORT = 39

        const val UPDATE_VOUCHER = 40
        const val UPDATE_CUSTOMER_ORDER_DEBT = 41

        const val ADD_QUICK_ITEM = 42
        const val ADD_QUICK_ITEM_FROM_MENU = 43
        const val UPDATE_QR_ORDER_COUNT = 44

        const val UPDATE_CART_PRINT = 45
        /**
         * A new code must not reuse an existing value, because msg is the only field that tells
         * codes apart.
         */
        const val UPDATE_VOUCHER_SAMPLE = 59
    }
}
