/*
 * Collects shared UI constants in a companion object, so callers read them as ConstantUI.NAME
 * without making an instance; the class itself holds no state.
 */
package com.norsano.fnb.staff

class ConstantUI {
    companion object{
        /**
         * String tags for category, stock-tracking and quick-add kinds; a value can differ from
         * its name, e.g. CATEGORY_TYPE_CUSTOM is "itemcustom".
         */
        const val CATEGORY_TYPE_DEFAULT = "categorydefault"
        const val CATEGORY_TYPE_CUSTOM = "itemcustom"
        const val CATEGORY_TYPE_LIST_DISCOUNT = "listdiscount"
        const val STOCK_TYPE_ITEM = "item"
        const val STOCK_TYPE_INGREDIENT = "ingredient"
        const val STOCK_TYPE_NOTRACK = "notrack"
        const val QUICK_ADD = "quick_add"

        const val ITEM_TYPE_BASIC = "basic"
        const val ITEM_TYPE_UNITPRICING = "unitpricing"

        const val DATA_SMART_POS = "data"
        const val MERCHANT_RESPONSE_DATA = "merchant_response_data"
        const val REQUEST_CODE_SMART_POS = 1999
        const val PAYMENT_SUCCESS_WITH_POS = "00"

        /**
         * These are plain vals rather than const, so they cannot be used where a compile-time
         * constant is required, such as in annotation arguments.
         */
        val VN_PAY = "VnPay"
        val M_POS = "mPos"
        val OCB = "OCB"
        val TCB = "TCB"
        val MB = "MBBANK"
        val ZALO = "zalopay"
        val KBANK_CARD = "KBANK_CARD"
        val KBANK_QR = "KBANK_QR"
        val CAST = "cast"
        val SMART_POS = "SmartPos"

        /**
         * TARGET_ACTIVITY is a fully qualified class name inside the TARGET_PACKAGE package.
         */
        val TARGET_PACKAGE = "com.vnpay.Pos"
        val TARGET_ACTIVITY = "com.vnpay.Pos.activities.main.MainActivity"

        val ACTIVE = "ACTIVE"
        val WAITING = "WAITING"

        const val ITEM_TIME = "time"
        /**
         * Four distinct integer state codes, numbered 0 through 3.
         */
        const val STATE_CHANGE = 0
        const val STATE_ADD_WRONG = 1
        const val STATE_CANCEL = 2
        const val STATE_OTHER = 3
    }
}
