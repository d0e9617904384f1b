/*
 * Describes one stock adjustment for an inventory object: the store, an integer change amount, a
 * note, the author and the unit. There is no @SerializedName, so Gson's default naming uses the
 * property names as keys, which mixes camelCase and snake_case.
 */
package com.norsano.fnb.staff.data.entity.inventories

import com.google.gson.annotations.Expose

data class SPInventoryAdjustmentsEntity constructor(
        @Expose val clientId: String = "",
        @Expose val storeId: String = "",
        @Expose val stockAdjustment: Int = 0,
        @Expose val note: String = "",
        @Expose val objectId: String = "",
        @Expose val objectType: String = "",
        @Expose val author: String = "",
        @Expose val author_id: String = "",
        @Expose val name: String = "",
        @Expose val unit_name: String = ""
)
