/*
 * Describes one non-cash payment entry of a cash shift, with snake_case JSON keys for the id and
 * name fields.
 */
package com.norsano.fnb.staff.data.entity.cash

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity
import java.math.BigDecimal

data class SPOtherPaymentResponse(
    @SerializedName("client_id")
    val clientId: String = "",
    val expense: BigDecimal? = null,
    val income: BigDecimal? = null,
    @SerializedName("payment_id")
    val paymentId: String? = null,
    @SerializedName("payment_name")
    val paymentName: String? = null,
    val revenue: BigDecimal? = null,
    val type: String? = null
) : ModelEntity()
