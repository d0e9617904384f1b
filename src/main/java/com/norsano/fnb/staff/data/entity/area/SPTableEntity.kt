package com.norsano.fnb.staff.data.entity.area

import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * Table Entity
 * */
data class SPTableEntity(
    @Expose val clientId: String = "",
    @Expose val storeId: Int = 0,
    @Expose val name: String = "",
    @Expose val areaId: String = "",
    @Expose val size: String = "",
    @Expose val type: String = "",
    @Expose val seats: String = "",
    @Expose val offsetx: Float = 0f,
    @Expose val offsety: Float = 0f,
    @Expose val rotation: Float = 0f,
    @Expose val createdOn: Long = 0L,
    @Expose val modifiedOn: Long = 0L,
    @Expose val dirty: Int = 0,
    @Expose var isDeleted: Boolean = false,
    @Expose val orderNumber: Int = 0
) : ModelEntity()
