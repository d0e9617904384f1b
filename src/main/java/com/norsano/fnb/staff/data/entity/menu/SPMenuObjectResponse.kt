package com.norsano.fnb.staff.data.entity.menu

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * An entity of menu object.
 * @param objectType -@SPMenuType of menu object.
 * @param orderNumber - order number display base on menu
 * @param objectId - object id
 *
 * */
data class SPMenuObjectResponse(
        @SerializedName("object_type")
        val objectType: String = "",
        @SerializedName("order_number")
        val orderNumber: Int = 0,
        @SerializedName("object_id")
        val objectId: String = ""
) : ModelEntity()
