/*
 * One stamp print option read by Gson: id, name, per-paper-size flags (30x50mm as temp, 50x75mm as
 * bill) defaulting true, and optional detail values.
 */
package com.norsano.fnb.staff.domain.model.setting_store

import com.google.gson.annotations.SerializedName

data class SPMStoreSettingDisplayStampValue(
    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("name")
    var name: String = "",

    @SerializedName("paper_size_30x50mm")
    var temp: Boolean = true,

    @SerializedName("paper_size_50x75mm")
    var bill: Boolean = true,

    @SerializedName("print_object")
    var printObject: SPMStoreSettingDisplayStampObject? = null,
)
