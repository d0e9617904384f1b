/*
 * Holds the label35 options print mode and price position as Int codes from the
 * SPMStoreSettingLabel enums, plus an isDefault flag, under camelCase keys. setDefault resets an
 * object in place, and isTheSame compares all three fields.
 */
package com.norsano.fnb.staff.domain.model.setting_store

import com.google.gson.annotations.SerializedName

data class SPMStoreSettingLabel35(
    @SerializedName("isDefault")
    var isDefault: Boolean = true,

    @SerializedName("optionsPrintMode")
    var optionsPrintMode: Int = SPMStoreSettingLabel.Companion.OptionsPrintMode.IN_MULTIPLE_LINES.value,

    @SerializedName("pricePosition")
    var pricePosition: Int = SPMStoreSettingLabel.Companion.PricePosition.AFTER_ITEM_NAME.value
): SPMStoreSettingModel() {

    /**
     * These values match the constructor defaults, so after a reset isTheSame reports the object
     * equal to a freshly built one.
     */
    fun setDefault() {
        this.isDefault = true
        this.optionsPrintMode = SPMStoreSettingLabel.Companion.OptionsPrintMode.IN_MULTIPLE_LINES.value
        this.pricePosition = SPMStoreSettingLabel.Companion.PricePosition.AFTER_ITEM_NAME.value
    }

    fun isTheSame(other: SPMStoreSettingLabel35): Boolean {
        return (this.isDefault == other.isDefault)
            && (this.optionsPrintMode == other.optionsPrintMode)
            && (this.pricePosition == other.pricePosition)
    }
}
