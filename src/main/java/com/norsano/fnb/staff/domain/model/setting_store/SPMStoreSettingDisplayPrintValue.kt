/*
 * Gson-mapped print setting: id, name, flags from JSON keys bill_pro (as temp) and bill_payment
 * (as bill), both defaulting true, plus an optional print object.
 */
package com.norsano.fnb.staff.domain.model.setting_store

import com.google.gson.annotations.SerializedName

data class SPMStoreSettingDisplayPrintValue(
    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("name")
    var name: String = "",

    @SerializedName("bill_pro")
    var temp: Boolean = true,

    @SerializedName("bill_payment")
    var bill: Boolean = true,

    @SerializedName("print_object")
    var printObject: SPMStoreSettingDisplayPrintObject? = null,
)
