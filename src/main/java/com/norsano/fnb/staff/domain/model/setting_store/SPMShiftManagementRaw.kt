/*
 * Holds the shift-management store settings read from JSON with Gson; the snake_case keys map
 * through SerializedName.
 */
package com.norsano.fnb.staff.domain.model.setting_store

import com.google.gson.annotations.SerializedName

data class SPMShiftManagementRaw(
    var enable: Boolean = false,
    @SerializedName("show_expected_money")
    var showExpectedMoney: Boolean? = null,
    @SerializedName("show_shift_detail")
    var showShiftDetail: Boolean = true
) : SPMStoreSettingModel() {

    fun isEnable(): Boolean = enable
}
