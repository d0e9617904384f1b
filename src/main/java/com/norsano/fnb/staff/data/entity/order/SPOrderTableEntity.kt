package com.norsano.fnb.staff.data.entity.order

import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * Every field has a default, so the entity can be built from partial data; only isDeleted can
 * change afterwards.
 */
data class SPOrderTableEntity(
    @Expose val clientId: String = "",
    @Expose val serverId: String = "",
    @Expose val storeId: Int = 0,
    @Expose val orderId : String = "",
    @Expose val areaId : String = "",
    @Expose val areaName : String = "",
    @Expose val tableId : String = "",
    @Expose val tableName : String = "",
    @Expose val dirty: Int = 0,
    @Expose  var isDeleted: Boolean = false
) : ModelEntity()
