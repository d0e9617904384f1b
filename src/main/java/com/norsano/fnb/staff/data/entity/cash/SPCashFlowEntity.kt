package com.norsano.fnb.staff.data.entity.cash

import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor. Gson then uses it, and
 * fields missing from JSON keep these defaults instead of null.
 */
data class SPCashFlowEntity(
    @Expose
    val clientId: String = "",
    @Expose
    val cashId: String = "",
    @Expose
    val objectId: String = "",
    @Expose
    val cashierId: String? = null,
    @Expose
    val cashierName: String? = null,
    @Expose
    val money: Double = 0.0,
    @Expose
    val type: String = "",
    @Expose
    val paymentMethodId: String = "",
    @Expose
    val paymentMethodName: String = "",
    @Expose
    val reasonId: String = "",
    @Expose
    val note: String = "",
    @Expose
    val clientTime: Int = 0,
    @Expose
    val modifiedOn: Long = 0,
    @Expose
    val paymentMethodType: String? = "",
) : ModelEntity()
