package com.norsano.fnb.staff.data.entity.service_fee

import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * The mapper below never sets storeId or percentageOld, so entities it builds carry zero for both.
 */
data class SPOrderServiceFeeEntity(

    @Expose
    val clientId: String = "",

    @Expose
    val orderId: String = "",

    @Expose
    val storeId: Int = 0,

    @Expose
    val name: String = "",

    @Expose
    val percentageOld: Int = 0,

    @Expose
    val percentage: Double? = 0.0,

    @Expose
    val includeFeeToItemPrice: Boolean = false,

    @Expose
    val feeValue: Double = 0.0,

    @Expose
    val dirty: Int = 0,

    @Expose
    var isDeleted: Boolean = false

) : ModelEntity()
