/*
 * Holds one socket event as Gson reads it: a created_on integer time, the type and id of the
 * object, and the action.
 */
package com.norsano.fnb.staff.data.entity.socket

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPSocketResponse(
    @SerializedName("created_on")
    val createdOn: Int = 0,
    @SerializedName("object_type")
    val objectType: String = "",
    @SerializedName("action")
    val action: String = "",
    @SerializedName("object_id")
    val objectId: String = "",
) : ModelEntity()
