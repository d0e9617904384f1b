/*
 * Holds the Gson-parsed stamp print options under JSON key value, and defines the option ids and
 * string values used with the lookups in SPMStoreSettingDisplayStampPrintKt.
 */
package com.norsano.fnb.staff.domain.model.setting_store

import com.google.gson.annotations.SerializedName

data class SPMStoreSettingDisplayStampPrint(
    @SerializedName("value")
    val values: List<SPMStoreSettingDisplayStampValue> = listOf()
) : SPMStoreSettingModel() {

    companion object {
        /**
         * Option ids compared with SPMStoreSettingDisplayStampValue.id when looking up an entry.
         */
        const val SHOW_STORE_NAME = 1
        const val SHOW_DINE_TYPE = 2
        const val SHOW_TIME = 3
        const val SIZE_TEXT = 4
        const val SHOW_TOPPING = 5
        const val SHOW_UNIT_PRICE = 6
        const val SHOW_CONTENT_LAST_PAGE = 7

        const val SMALL = "small"
        const val MEDIUM = "medium"
        const val LARGE = "large"

        const val SHOW = "show"
        const val HIDE = "hide"
        const val MERGE = "merge"
        const val SPLIT = "split"
        const val OFF = ""
        const val SHOW_PRICE_BY_ITEM = "show_price_by_item"
        const val SHOW_PRICE_END_SELECTION = "show_price_end_selection"
    }
}
