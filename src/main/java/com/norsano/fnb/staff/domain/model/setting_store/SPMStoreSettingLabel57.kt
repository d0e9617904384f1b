/*
 * Holds the label57 settings: the same fields as SPMStoreSettingLabel35 plus showFooter, with Int
 * codes from the SPMStoreSettingLabel enums. setDefault mutates the object in place to the
 * constructor defaults, and isTheSame checks every field.
 */
package com.norsano.fnb.staff.domain.model.setting_store

import com.google.gson.annotations.SerializedName

data class SPMStoreSettingLabel57(
    @SerializedName("isDefault")
    var isDefault: Boolean = true,

    @SerializedName("showFooter")
    var showFooter: Boolean = true,

    @SerializedName("optionsPrintMode")
    var optionsPrintMode: Int = SPMStoreSettingLabel.Companion.OptionsPrintMode.IN_MULTIPLE_LINES.value,

    @SerializedName("pricePosition")
    var pricePosition: Int = SPMStoreSettingLabel.Companion.PricePosition.AFTER_ITEM_NAME.value
) : SPMStoreSettingModel() {

    fun setDefault() {
        this.isDefault = true
        this.showFooter = true
        this.optionsPrintMode = SPMStoreSettingLabel.Companion.OptionsPrintMode.IN_MULTIPLE_LINES.value
        this.pricePosition = SPMStoreSettingLabel.Companion.PricePosition.AFTER_ITEM_NAME.value
    }

    /**
     * Any new field must be added here, to setDefault and to SPMStoreSettingLabel.genCopy, or
     * copies and comparisons will skip it.
     */
    fun isTheSame(other: SPMStoreSettingLabel57): Boolean {
        return (this.isDefault == other.isDefault)
            && (this.showFooter == other.showFooter)
            && (this.optionsPrintMode == other.optionsPrintMode)
            && (this.pricePosition == other.pricePosition)
    }
}
