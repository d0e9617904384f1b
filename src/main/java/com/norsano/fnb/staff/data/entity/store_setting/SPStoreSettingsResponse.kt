/*
 * Holds the server reply listing a store's settings along with metadata; every field has a
 * default, so an absent key leaves an empty value.
 */
package com.norsano.fnb.staff.data.entity.store_setting

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.SPMetadata

data class SPStoreSettingsResponse(
    @SerializedName("metadata")
    val metaData: SPMetadata = SPMetadata(),
    @SerializedName("store_settings")
    val storeSettings: List<SPStoreSettingResponse> = emptyList()
)
