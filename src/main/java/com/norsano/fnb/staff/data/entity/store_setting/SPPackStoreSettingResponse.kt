/*
 * Gson reads the JSON object's "store_setting" field into this wrapper; when that key is absent,
 * the empty default response is used.
 */
package com.norsano.fnb.staff.data.entity.store_setting

import com.google.gson.annotations.SerializedName

data class SPPackStoreSettingResponse(
    @SerializedName("store_setting")
    val storeSetting: SPStoreSettingResponse = SPStoreSettingResponse()
)
