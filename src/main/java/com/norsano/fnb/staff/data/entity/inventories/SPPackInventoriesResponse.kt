/*
 * Gson wrapper for a response whose single inventory key holds one record.
 */
package com.norsano.fnb.staff.data.entity.inventories

import com.google.gson.annotations.SerializedName

data class SPPackInventoriesResponse constructor(
        @SerializedName("inventory") val inventory: SPInventoryResponse)
