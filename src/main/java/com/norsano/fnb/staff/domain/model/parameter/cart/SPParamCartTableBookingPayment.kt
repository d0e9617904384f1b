/*
 * Request parameter for paying a table booking deposit, serialized by Gson with snake_case keys;
 * every field is nullable despite its default, so readers must handle null.
 */
package com.norsano.fnb.staff.domain.model.parameter.cart

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity
import java.math.BigDecimal

/**
 * Only tableBookingId is fixed; the deposit and payment method fields are var and can be
 * reassigned after construction.
 */
data class SPParamCartTableBookingPayment(
    @SerializedName("table_booking_id")
    val tableBookingId: String? = "",
    @SerializedName("deposit_table_money")
    var depositTableMoney: BigDecimal? = BigDecimal.ZERO,
    @SerializedName("payment_method_id")
    var paymentMethodId: String? = "",
    @SerializedName("payment_method_type")
    var paymentMethodType: String? = "",
    @SerializedName("payment_method_name")
    var paymentMethodName: String? = ""
) : ModelEntity()
