/*
 * Gson shape of one table from the server, with snake_case keys. Every field has a default, so a
 * key missing from the JSON keeps that default.
 */
package com.norsano.fnb.staff.data.entity.area

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * modifiedOn and orderNumber are nullable, so an explicit JSON null comes through as null rather
 * than 0.
 */
data class SPTableResponse(

    @SerializedName("modified_on")
    val modifiedOn: Long? = null,

    @SerializedName("size")
    val size: String = "",

    @SerializedName("created_on")
    val createdOn: Long = 0,

    @SerializedName("rotation")
    val rotation: Float = 0f,

    @SerializedName("name")
    val name: String = "",

    @SerializedName("area_id")
    val areaId: String = "",

    @SerializedName("type")
    val type: String = "",

    @SerializedName("offset_x")
    val offsetX: Float = 0f,

    @SerializedName("offset_y")
    val offsetY: Float = 0f,

    @SerializedName("client_id")
    val clientId: String = "",

    @SerializedName("order_number")
    val orderNumber: Int? = 0

) : ModelEntity()
