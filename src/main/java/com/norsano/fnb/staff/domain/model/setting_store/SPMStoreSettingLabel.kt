/*
 * Groups the label57 and label35 settings, each a mutable object stored under its own key. genCopy
 * and isTheSame run through both children field by field. The nested enums supply the Int codes
 * that the children store.
 */
package com.norsano.fnb.staff.domain.model.setting_store

import com.google.gson.annotations.SerializedName

data class SPMStoreSettingLabel(
    @SerializedName("label57")
    var label57: SPMStoreSettingLabel57 = SPMStoreSettingLabel57(),

    @SerializedName("label35")
    var label35: SPMStoreSettingLabel35 = SPMStoreSettingLabel35()
): SPMStoreSettingModel() {

    /**
     * Builds new child objects so that edits to the copy leave this instance alone; data class
     * copy() would share the children. Arguments are positional, so their order must match each
     * child constructor.
     */
    fun genCopy(): SPMStoreSettingLabel {
        return SPMStoreSettingLabel(
            SPMStoreSettingLabel57(
                label57.isDefault,
                label57.showFooter,
                label57.optionsPrintMode,
                label57.pricePosition
            ),
            SPMStoreSettingLabel35(
                label35.isDefault,
                label35.optionsPrintMode,
                label35.pricePosition
            )
        )
    }

    fun isTheSame(other: SPMStoreSettingLabel): Boolean {
        return label57.isTheSame(other.label57) && label35.isTheSame(other.label35)
    }

    companion object {
        /**
         * Only the value Ints are stored in the settings, so renumbering an entry changes how
         * saved settings are read.
         */
        enum class PricePosition(val value: Int) {
            AFTER_ITEM_NAME         (0),
            END_OF_OPTION_LIST      (1),
            IN_FOOTER               (2),
            INVISIBLE_PRICE         (3);
        }

        enum class OptionsPrintMode(val value: Int) {
            IN_MULTIPLE_LINES   (0),
            IN_SAME_LINE        (1);
        }
    }
}
