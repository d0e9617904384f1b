/*
 * Gson-mapped receipt display setting whose entries are read from the "value" key. The extension
 * functions get, getDetailSetting and getValueService look those entries up by the integer ids
 * declared in the companion.
 */
package com.norsano.fnb.staff.domain.model.setting_store

import com.google.gson.annotations.SerializedName

data class SPMStoreSettingDisplayPrint(
    @SerializedName("value")
    val values: List<SPMStoreSettingDisplayPrintValue> = listOf()
) : SPMStoreSettingModel() {

    /**
     * Ids run from 1 to 29 with no gaps, and each is matched against an entry's id field.
     */
    companion object {
        const val SHOW_LOGO = 1
        const val SHOW_PHONE = 2
        const val SHOW_ADDRESS = 3
        const val SHOW_NOTE = 4
        const val SHOW_ONLY_ITEM_NAME = 5
        const val SHOW_ITEM_NOTE = 6
        const val SHOW_DISCOUNT_DETAIL = 7
        const val SHOW_ITEM_PRICE = 8
        const val SHOW_TIME_IN = 9
        const val SHOW_CASHIER = 10
        const val SHOW_TAX_FEE_DETAIL = 11
        const val SHOW_RECEIVED_CHANGE = 12
        const val SHOW_SPLIT_TOPPING = 13
        const val SHOW_SHOW_TABLE = 14
        const val SHOW_STAFF_NAME = 15
        const val SHOW_TEMP_PAYMENT = 16
        const val SHOW_FEE_DETAIL = 17
        const val SHOW_LOYALTY_CARD = 18
        const val SHOW_NAME_VARIANT_ITEM = 19
        const val SHOW_LOGO_IN_LAST = 20
        const val SHOW_FRAME_ITEM = 21
        const val SHOW_NUMERICAL_ORDER = 22
        const val ITEM_SIZE = 23
        const val SHOW_ITEM_PRICE_ZERO = 24
        const val SHOW_EINVOICE = 25
        const val SHOW_DETAIL_ITEM_SERVICE = 26
        const val SHOW_UNIT_ITEM_SERVICE = 27
        const val SHOW_TIME_SECOND_ITEM_SERVICE = 28
        const val SHOW_ALL_ITEM = 29

        /**
         * These string constants are text options and are never compared with an entry's id, which
         * is an Int.
         */
        const val LARGE = "large"
        const val MEDIUM = "medium"
        const val SMALL = "small"

        const val SPLIT = "split"
        const val MERGE = "merge"

        const val UNIT_PRICE_AND_ITEM_NAME = "unit_price_and_item_name"
        const val COLUMN = "column"

        const val TOTAL_TIME_USE = "total_time_use"
        const val DETAIL_TIME_USE = "detail_time_use"
        const val ENABLE_UNIT_TIME = "enable_unit_time"
        const val OFF = ""
    }
}
