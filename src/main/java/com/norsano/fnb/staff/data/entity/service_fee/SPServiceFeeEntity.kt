package com.norsano.fnb.staff.data.entity.service_fee

import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * percentage may be null here; SPServiceFeeEntityMapper turns null into 0.0 for the domain model.
 */
data class SPServiceFeeEntity(
    @Expose var clientId: String = "",
    @Expose var storeId: Int = 0,
    @Expose var name: String = "",
    @Expose var percentageOld: Int = 0,
    @Expose var percentage: Double? = null,
    @Expose var feeToItemPrice: Boolean = true,
    @Expose var createOn: Long = 0,
    @Expose var modifiedOn: Long = 0,
    @Expose var active: Boolean = true,
    @Expose val type: String? = null
) : ModelEntity()
