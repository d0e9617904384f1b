/*
 * Holds the inventory sheet print switches and kitchen ids, mapped by Gson from snake_case keys.
 * Each field is nullable, so an explicit JSON null is kept rather than falling back to false or an
 * empty list.
 */
package com.norsano.fnb.staff.domain.model.setting_store

import com.google.gson.annotations.SerializedName

data class SPMStoreSettingInventorySheet(
    @SerializedName("print_auto_after_order")
    var printAutoAfterOrder: Boolean? = false,

    @SerializedName("reprint_after_update_order")
    var reprintAfterUpdateOrder: Boolean? = false,

    @SerializedName("print_for_each_kitchen")
    var printForEachKitchen: Boolean? = false,

    @SerializedName("kitchen_ids")
    var kitchenIds: List<String>? = listOf(),

    @SerializedName("reprint_change_after_update_order")
    var reprintChangeAfterUpdateOrder: Boolean? = false
) : SPMStoreSettingModel()
