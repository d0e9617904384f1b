package com.norsano.fnb.staff.data.entity.variants

import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPVariantEntity(
    @Expose
    val clientId: String = "",
    @Expose
    val itemId: String = "",
    @Expose
    val storeId: Int = 0,
    @Expose
    val price: Double? = 0.0,
    @Expose
    val orderNumber: Int = 0,
    @Expose
    val name: String = "",
    @Expose
    val priceType: String = "",
    @Expose
    val createdOn: Long = 0,
    @Expose
    val modifiedOn: Long? = 0,
    @Expose
    val stockManage: Boolean = false,
    @Expose
    var stock: Double? = 0.0,
    @Expose
    val thresholdLow: Double? = 0.0,
    @Expose
    val dirty: Int = 0,
    @Expose
    var isDeleted : Boolean = false,
    @Expose
    val timeUnit: String? = null,
    @Expose
    val timeBlock: Int? = null,
    @Expose
    val pricingPolicies: String? = null,
    @Expose
    val code: String? = null
) : ModelEntity()
