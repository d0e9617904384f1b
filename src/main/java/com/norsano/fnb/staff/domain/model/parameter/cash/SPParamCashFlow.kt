/*
 * Holds one cash flow entry in the shape Gson serializes, with snake_case keys such as payment_id
 * for paymentMethodId. SPParamCashFlowMapper converts it to and from SPMCashFlow; customerName has
 * no counterpart there, so it keeps its empty default after mapToEntity.
 */
package com.norsano.fnb.staff.domain.model.parameter.cash

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * money is a Double here and a BigDecimal in the domain model; the mapper's mapToDomain turns a
 * null objectId or paymentType into an empty string.
 */
data class SPParamCashFlow(
    @SerializedName("client_id")
    val clientId: String = "",

    @SerializedName("cash_id")
    val cashId: String = "",

    @SerializedName("object_id")
    val objectId: String? = "",

    @SerializedName("cashier_id")
    val cashierId: String? = "",

    @SerializedName("cashier_name")
    val cashierName: String? = "",

    @SerializedName("money")
    val money: Double = 0.0,

    @SerializedName("type")
    val type: String = "",

    @SerializedName("payment_id")
    val paymentMethodId: String = "",

    @SerializedName("payment_name")
    val paymentMethodName: String = "",

    @SerializedName("reason_id")
    val reasonId: String = "",

    @SerializedName("note")
    val note: String = "",

    @SerializedName("client_time")
    val clientTime: Int = 0,

    @SerializedName("payment_type")
    val paymentType: String? = "",

    @SerializedName("customer_name")
    val customerName: String = ""

) : ModelEntity()
