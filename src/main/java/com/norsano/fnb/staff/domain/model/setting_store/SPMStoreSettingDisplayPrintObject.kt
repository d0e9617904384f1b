/*
 * Gson-mapped detail values for a receipt entry: temp is read from "bill_pro" and bill from
 * "bill_payment".
 */
package com.norsano.fnb.staff.domain.model.setting_store

import com.google.gson.annotations.SerializedName

data class SPMStoreSettingDisplayPrintObject(
    @SerializedName("bill_pro")
    var temp: SPMValue? = null,

    @SerializedName("bill_payment")
    var bill: SPMValue? = null
)
