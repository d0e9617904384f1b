/*
 * Describes one change log entry inside a cart version: which object changed, its type and name,
 * the action, the adjustment and the previous value.
 */
package com.norsano.fnb.staff.data.entity.cart

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * All properties are non-null strings that default to empty.
 */
data class SPParamCartVersionLog(
    @SerializedName(value = "object_id")
    val objectId: String = "",
    @SerializedName(value = "object_type")
    val objectType: String = "",
    @SerializedName(value = "object_name")
    val objectName: String = "",
    val action: String = "",
    @SerializedName(value = "adjust_value")
    val adjustValue: String = "",
    @SerializedName(value = "old_value")
    val oldValue: String = ""
) : ModelEntity()
