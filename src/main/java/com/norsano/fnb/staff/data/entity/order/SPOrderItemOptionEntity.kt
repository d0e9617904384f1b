package com.norsano.fnb.staff.data.entity.order

import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * The key field holds the option's type, and the nullable fields default to empty or 0.0.
 */
data class SPOrderItemOptionEntity(
    @Expose val clientId: String = "",
    @Expose val orderId: String? = "",
    @Expose val orderItemId: String? = "",
    @Expose val objectId: String? = "",
    @Expose val key: String? = "",
    @Expose val value: Double? = 0.0,
    @Expose val optionClass: String? = ""
) : ModelEntity()
