/*
 * One category as Gson reads it from the server; modifiedOn, name and productsCount may be null,
 * while clientId and createdOn default to an empty string and zero.
 */
package com.norsano.fnb.staff.data.entity.category

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPCatResponse(
    @SerializedName("client_id")
    val clientId: String = "",
    @SerializedName("modified_on")
    val modifiedOn: Long? = 0,
    @SerializedName("created_on")
    val createdOn: Long = 0,
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("products_count")
    val productsCount: Int? = 0
) : ModelEntity()
