/*
 * Carries a debt payment's method, target order ids and amount for Gson.
 */
package com.norsano.fnb.staff.domain.model.parameter.customer

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class SPParamCustomerOrderDebtModel(
    @SerializedName("payment_method_id")
    val paymentMethodID: String,
    @SerializedName("payment_method_name")
    val paymentMethodName: String,
    @SerializedName("payment_method_type")
    val paymentMethodType: String,
    @SerializedName("order_ids")
    val orderIds: List<String>,
    val money: BigDecimal = BigDecimal(0)
) {
    /**
     * Declared outside the constructor, so equals and copy ignore it; like money, Gson writes it
     * under its field name.
     */
    var cusName: String = ""
}
