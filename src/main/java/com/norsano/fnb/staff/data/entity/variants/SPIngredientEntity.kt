package com.norsano.fnb.staff.data.entity.variants

import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPIngredientEntity(
    @Expose
    val clientId: String = "",
    @Expose
    val storeId: Int = 0,
    @Expose
    val name: String = "",
    @Expose
    val description: String? = "",
    @Expose
    val itemId: String? = "",
    @Expose
    val thresholdLow: Double? = 0.0,
    @Expose
    val objectId: String = "",
    @Expose
    val objectType: String = "",
    @Expose
    val stock: Double? = 0.0,
    @Expose
    val stockUnitId: String? = "",
    @Expose
    val createdOn: Long = 0,
    @Expose
    val modifiedOn: Long? = 0,
    @Expose
    val dirty: Int = 0,

    @Expose
    var isDeleted: Boolean = false
) : ModelEntity()
