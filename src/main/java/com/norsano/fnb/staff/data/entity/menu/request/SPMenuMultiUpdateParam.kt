/*
 * Request body that applies one action to a list of menu ids, with object type and type both
 * defaulting to "item".
 */
package com.norsano.fnb.staff.data.entity.menu.request

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPMenuMultiUpdateParam(
    @SerializedName("menu_ids") val menus: List<String>,
    @SerializedName("object_type") val objectType: String = "item",
    @SerializedName("object_id") var objectId: String = "",
    @SerializedName("type") val type: String = "item"

) : ModelEntity() {

    /**
     * Action names for a mapping change. Nothing here assigns them to type, which keeps "item"
     * unless given.
     */
    companion object {
        val TYPE_REMOVE_MAPPING = "remove_mapping"
        val TYPE_ADD_MAPPING = "add_mapping"
    }
}
