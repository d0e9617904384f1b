package com.norsano.fnb.staff.data.entity.mod

import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPModOptionEntity(
    @Expose
    val clientId: String = "",
    @Expose
    val storeId: Int = 0,
    @Expose
    val modifySetId: String = "",
    @Expose
    val name: String = "",
    @Expose
    val price: Double = 0.toDouble(),
    @Expose
    val orderNumber: Int = 0,
    @Expose
    val createdOn: Long = 0,
    @Expose
    val modifiedOn: Long? = 0,
    @Expose
    var isDefault: Int = 0,
    @Expose
    val dirty: Int = 0,
    @Expose
    var isDeleted: Boolean = false
) : ModelEntity()
