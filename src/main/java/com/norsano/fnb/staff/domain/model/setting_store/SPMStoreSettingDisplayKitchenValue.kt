/*
 * Gson-mapped kitchen print entry, keyed by id, with an on/off flag for 80 mm and 58 mm paper plus
 * an optional detail object.
 */
package com.norsano.fnb.staff.domain.model.setting_store

import com.google.gson.annotations.SerializedName

data class SPMStoreSettingDisplayKitchenValue(
    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("name")
    var name: String = "",

    @SerializedName("paper_size_80mm")
    var size80: Boolean = true,

    @SerializedName("paper_size_58mm")
    var size58: Boolean = true,

    @SerializedName("print_object")
    var printObject: SPMStoreSettingDisplayKitchenObject? = null

)
