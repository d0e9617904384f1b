/*
 * Gson model of one notification data entry; every field is nullable, so a JSON key that is absent
 * becomes null.
 */
package com.norsano.fnb.staff.data.entity.noti

import com.google.gson.annotations.SerializedName

data class DataMessage (
    @SerializedName("data_type")
    val data_type: String?,
    @SerializedName("language")
    val language: String?,
    @SerializedName("meta_key")
    val meta_meta_key: String?,
    @SerializedName("meta_value")
    val meta_value: String?
)
