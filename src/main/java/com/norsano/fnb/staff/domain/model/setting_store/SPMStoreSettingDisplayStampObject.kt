/*
 * Optional per-paper-size values parsed by Gson: 30x50mm into temp, 50x75mm into bill.
 */
package com.norsano.fnb.staff.domain.model.setting_store

import com.google.gson.annotations.SerializedName

data class SPMStoreSettingDisplayStampObject(
    @SerializedName("paper_size_30x50mm")
    var temp: SPMValue? = null,
    @SerializedName("paper_size_50x75mm")
    var bill: SPMValue? = null,
)
