package com.norsano.fnb.staff.data.entity.order

import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * Every parameter has a default, so a no-argument constructor exists and Gson keeps these defaults
 * for keys missing from the JSON. An explicit JSON null still sets the nullable fields to null.
 * isDeleted is the only field that can change after construction.
 */
data class SPOrderItemEntity(
    @Expose
    val clientId: String = "",
    @Expose
    val orderId: String = "",
    @Expose
    val storeId: Int = 0,
    @Expose
    val categoryId: String = "",
    @Expose
    val categoryName: String = "",
    @Expose
    val itemId: String = "",
    @Expose
    val itemName: String = "",
    @Expose
    val itemType: String = "",
    @Expose
    val note: String = "",
    @Expose
    val quantity: Int = 0,
    @Expose
    val stockUnitId: String = "",
    @Expose
    val stockUnitName: String = "",
    @Expose
    val money: Double = 0.0,
    @Expose
    val weight: Double = 0.0,
    @Expose
    val discountName: String? = "",
    @Expose
    val discountType: String? = "",
    @Expose
    val discountValue: Double? = 0.0,
    @Expose
    val discountedValue: Double? = 0.0,
    @Expose
    val dirty: Int = 0,
    @Expose
    var isDeleted: Boolean = false,
    @Expose
    val comboId: String? = null,
    @Expose
    val comboGroupId: String? = null,
    @Expose
    val comboGroupName: String? = null,
    @Expose
    val freeItemDiscount: String? = null,
    @Expose
    val startTime: Long? = null,
    @Expose
    val endTime: Long? = null,
    @Expose
    val kitchenId: String? = null,
    @Expose
    val discountReason: String? = "",
    @Expose
    val tax: Double? = 0.0,
    @Expose
    val itemSubtype: String? = null,
    @Expose
    val detailUsedTimes: String? = "",
    @Expose
    val discountSamePrice: String? = ""
) : ModelEntity()
