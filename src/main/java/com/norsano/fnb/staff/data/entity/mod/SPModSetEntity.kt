package com.norsano.fnb.staff.data.entity.mod

import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPModSetEntity(
    @Expose val clientId: String = "",
    @Expose val storeId: Int = 0,
    @Expose val name: String = "",
    @Expose val stockType: String? = "",
    @Expose val minQuantity: Int = 0,
    @Expose val maxQuantity: Int = 9999,
    @Expose val allowMultiQuantity: Int = 0,
    @Expose val createdOn: Long? = 0L,
    @Expose val modifiedOn: Long? = 0L,
    @Expose val dirty: Int = 0,
    @Expose var isDeleted :Boolean = false,
    @Expose var orderNumber: Int = 0
) : ModelEntity() {
}
