package com.norsano.fnb.staff.data.entity.category

import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPCategoryEntity(
    @Expose
    val clientId: String = "",
    @Expose
    val storeId: Int = 0,
    @Expose
    val name: String? = "",
    @Expose
    val productsCount: Int? = 0,
    @Expose
    val createdOn: Long? = 0,
    @Expose
    val modifiedOn: Long? = 0,
    @Expose
    val dirty: Int = 0,
    @Expose
    var isDeleted : Boolean = false
) : ModelEntity()
