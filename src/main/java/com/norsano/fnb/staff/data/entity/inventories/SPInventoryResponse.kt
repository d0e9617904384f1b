/*
 * Gson-mapped inventory record holding the stock level and low threshold as Double, timestamps as
 * Long, identifiers, and an optional stock unit. SPInventoryResponseMapper turns it into the
 * domain SPMInventory.
 */
package com.norsano.fnb.staff.data.entity.inventories

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPInventoryResponse constructor(
        @SerializedName("threshold_low") val thresholdLow: Double = 0.0,
        @SerializedName("modified_on") val modifiedOn: Long? = 0,
        @SerializedName("item_id") val itemId: String? = "",
        @SerializedName("object_type") val objectType: String = "",
        @SerializedName("created_on") val createdOn: Long = 0,
        @SerializedName("name") val name: String = "",
        @SerializedName("description") val description: String? = null,
        @SerializedName("stock") val stock: Double = 0.0,
        @SerializedName("object_id") val objectId: String = "",
        @SerializedName("stock_unit") val stockUnit: SPInvenStockUnitResponse? = null) : ModelEntity()
