/*
 * Gson request body for one menu, with snake_case keys set by SerializedName.
 */
package com.norsano.fnb.staff.data.entity.menu.request

import com.google.gson.annotations.SerializedName

/**
 * Under Gson's default settings null fields are left out, while the non-null defaults (empty
 * strings, empty list, order number 0) are sent unless replaced.
 */
data class SPParamMenuBody(
    @SerializedName("client_id")
    val clientId: String? = null,

    @SerializedName("icon_default")
    val iconDefault: String? = "",

    @SerializedName("discount_count")
    val discountCount: Int? = null,

    @SerializedName("item_count")
    val itemCount: Int? = null,

    @SerializedName("menu_objects")
    val menuObject: List<SPMenuObject> = emptyList(),

    @SerializedName("name")
    val name: String = "",

    @SerializedName("order_number")
    val orderNumber: Int? = 0
)
