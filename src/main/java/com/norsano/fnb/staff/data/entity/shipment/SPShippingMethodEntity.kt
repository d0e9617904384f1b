package com.norsano.fnb.staff.data.entity.shipment

import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPShippingMethodEntity(
    @Expose val clientId: String = "",
    @Expose val storeId: Int = 0,
    @Expose val name: String = "",
    @Expose val partnerFeeType: String = "",
    @Expose val partnerFeeValue: Double = 0.0,
    @Expose val type: String = "",
    @Expose val status: Int = 1,
    @Expose val orderNumber: Int = 0,
    @Expose val active: Boolean = false,
    @Expose val primaryMethod: Boolean = false,
    @Expose val shippingMethodSettings: String = "",
    @Expose val createdOn: Long = 0,
    @Expose val modifiedOn: Long = 0
) : ModelEntity() {
}
