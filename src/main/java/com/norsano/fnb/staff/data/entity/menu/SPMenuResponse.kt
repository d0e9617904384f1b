package com.norsano.fnb.staff.data.entity.menu

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * An entity of backend menu model
 * @param itemCount - product count.
 * @param discountCount - discount count.
 * @param modifiedOn - time when modified menu.
 * @param createdOn - time when created menu.
 * @param imagePath - image link of menu.
 * @param orderNumber - order number of menu displayed.
 * @param name - display menu name.
 * @param iconDefault - default icon name menu if have.
 * @param clientId - client id.
 * @param menuObject - list of objects mapped to menu.
 * @param iconType : Has 2 type : icon & number to know what kind of show menu.
 * */
data class SPMenuResponse(
        @SerializedName("item_count")
        val itemCount: Int = 0,
        @SerializedName("discount_count")
        val discountCount: Int = 0,
        @SerializedName("modified_on")
        val modifiedOn: Long? = null,
        @SerializedName("created_on")
        val createdOn: Long = 0,
        @SerializedName("image_path")
        val imagePath: String? = null,
        @SerializedName("order_number")
        val orderNumber: Int = 0,
        @SerializedName("name")
        val name: String = "",
        @SerializedName("icon_default")
        val iconDefault: String = "",
        @SerializedName("client_id")
        val clientId: String = "",
        @SerializedName("menu_objects")
        val menuObject: List<SPMenuObjectResponse> = emptyList(),
        @SerializedName("icon_type")
        val iconType: String? = null
) : ModelEntity()
