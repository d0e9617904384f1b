package com.norsano.fnb.staff.data.entity.order

import com.google.gson.annotations.Expose

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and Gson leaves fields
 * missing from the JSON at these values.
 */
data class SPOrderItemVariantEntity(
    @Expose val clientId: String = "",
    @Expose val orderId: String = "",
    @Expose val storeId: Int = 0,
    @Expose val orderItemId: String = "",
    @Expose val orderVariantId: String = "",
    @Expose val orderVariantName: String = "",
    @Expose val unitPrice: Double = 0.0,
    @Expose val rawPrice: Double? = 0.0,
    @Expose val dirty: Int = 0,
    @Expose var isDeleted: Boolean = false,
    @Expose val code: String? = null,
    @Expose val timeUnit: String? = "",
    @Expose val timeBlock: Long? = 0L
)
