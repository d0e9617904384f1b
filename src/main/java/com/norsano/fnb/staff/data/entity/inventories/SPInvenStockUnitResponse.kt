/*
 * Gson-mapped stock unit of an inventory record, holding its name and client id, each defaulting
 * to an empty string.
 */
package com.norsano.fnb.staff.data.entity.inventories

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPInvenStockUnitResponse constructor(
        @SerializedName("name") val name: String = "",
        @SerializedName("client_id") val clientId: String = "") : ModelEntity()
