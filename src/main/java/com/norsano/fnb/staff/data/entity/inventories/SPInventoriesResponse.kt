/*
 * Gson-mapped list response that pairs SPMetadata with the inventory records. The Kotlin defaults
 * give an empty metadata and an empty list when it is built without arguments.
 */
package com.norsano.fnb.staff.data.entity.inventories

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity
import com.norsano.fnb.staff.data.entity.SPMetadata

data class SPInventoriesResponse constructor(
        @SerializedName("metadata") val metaData: SPMetadata = SPMetadata(),
        @SerializedName("inventories") val inventories: List<SPInventoryResponse> = listOf()) : ModelEntity()
