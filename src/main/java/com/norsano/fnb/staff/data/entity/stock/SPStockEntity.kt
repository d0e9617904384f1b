package com.norsano.fnb.staff.data.entity.stock

import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * Usage counts and times are never null and default to zero; only modifiedOn may be null.
 */
data class SPStockEntity(
    @Expose
    val clientId: String = "",
    @Expose
    val storeId: Int = 0,
    @Expose
    val ingredientUsage: Int = 0,
    @Expose
    val itemUsage: Int = 0,
    @Expose
    val name: String = "",
    @Expose
    val createdOn: Long = 0L,
    @Expose
    val modifiedOn: Long? = 0L,
    @Expose
    val dirty: Int = 0,
    @Expose
    var isDeleted: Boolean = false
) : ModelEntity()
