/*
 * Gson-serialised totals for one payment method within a cash record.
 */
package com.norsano.fnb.staff.domain.model.parameter.cash

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * Every parameter has a default, so a no-arg constructor exists and Gson leaves missing JSON keys
 * at these defaults.
 */
data class SPParamCashOtherPayment(
    @SerializedName("client_id")
    val clientId: String = "",
    @SerializedName("payment_id")
    val paymentMethodId: String = "",
    @SerializedName("payment_name")
    val paymentMethodName: String = "",
    @SerializedName("type")
    val type: String = "",
    @SerializedName("income")
    var income: Double = 0.0,
    @SerializedName("expense")
    var expense: Double = 0.0,
    @SerializedName("revenue")
    var revenue: Double = 0.0
) : ModelEntity()
