/*
 * Pair of optional SPMValue entries, one per paper width, both null by default; unlike its
 * siblings it does not extend SPMStoreSettingModel.
 */
package com.norsano.fnb.staff.domain.model.setting_store

import com.google.gson.annotations.SerializedName

data class SPMStoreSettingDisplayKitchenObject(
    @SerializedName("paper_size_80mm")
    var size80: SPMValue? = null,
    @SerializedName("paper_size_58mm")
    var size58: SPMValue? = null
)
