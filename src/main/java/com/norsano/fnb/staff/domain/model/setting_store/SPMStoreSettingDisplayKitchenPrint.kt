/*
 * Kitchen display print setting holding a list of per-item values read from the Gson key value;
 * the constructor default is an empty list.
 */
package com.norsano.fnb.staff.domain.model.setting_store

import com.google.gson.annotations.SerializedName

data class SPMStoreSettingDisplayKitchenPrint(
    @SerializedName("value")
    val values: List<SPMStoreSettingDisplayKitchenValue> = emptyList()
) : SPMStoreSettingModel() {
    /**
     * The integer constants SIZE_TEXT and SHOW_* together take each value from 1 to 12 once, so no
     * two share a code; LARGE, MEDIUM and SMALL are three size names.
     */
    companion object {
        const val SIZE_TEXT = 7
        const val LARGE = "large"
        const val MEDIUM = "medium"
        const val SMALL = "small"
        const val SHOW_CUSTOMER_COUNT = 4
        const val SHOW_STAFF_NAME = 6
        const val SHOW_NOTE_ORDER = 5
        const val SHOW_NOTE_ITEM = 10
        const val SHOW_DATE_TIME = 11
        const val SHOW_UNIT_PRICE = 12
        const val SHOW_UNIT = 9
        const val SHOW_FRAME = 8
        const val SHOW_BAR_NAME = 2
        const val SHOW_CART_NAME = 3
        const val SHOW_VIBRATE_NUMBER = 1
    }
}
