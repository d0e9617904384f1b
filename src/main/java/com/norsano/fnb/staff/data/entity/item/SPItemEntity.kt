package com.norsano.fnb.staff.data.entity.item

import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPItemEntity(
    @Expose
    val clientId: String = "",
    @Expose
    val storeId: Int = 0,
    @Expose
    val name: String = "",
    @Expose
    val description: String = "",
    @Expose
    val itemType: String = "",
    @Expose
    var stockType: String = "",
    @Expose
    val color: String = "",
    @Expose
    val stockUnitId: String? = null,
    @Expose
    val categoryId: String? = null,
    @Expose
    val imagePath: String = "",
    @Expose
    val prefix: String = "",

    @Expose
    val createdOn: Long = 0,

    @Expose
    val modifiedOn: Long? = 0,
    @Expose
    val printStamp: Int? = 0,

    @Expose
    val kitchenId: String? = "",
    @Expose
    val dirty: Int = 0,
    @Expose
    var isDeleted: Boolean = false,
    @Expose
    val tax: Double? = 0.0,
    @Expose
    val subKitchenIds: String? = "",
    @Expose
    val channels: String? = ""
) : ModelEntity()
