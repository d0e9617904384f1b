/*
 * Gson model of one payment method from the server, with the nested settings and flags that
 * SPPaymentMethodResponseMapper turns into the domain payment method.
 */
package com.norsano.fnb.staff.data.entity.payment_method

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.ConstantUI
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPPaymentMethodResponse(
    @SerializedName("modified_on")
    val modifiedOn: Long? = 0,
    @SerializedName("primary_method")
    val primaryMethod: Boolean = false,
    @SerializedName("created_on")
    val createdOn: Int = 0,
    @SerializedName("order_number")
    val orderNumber: Int = 0,
    val name: String = "",
    val active: Boolean = false,
    val type: String = "",
    val status: Int = 1,
    @SerializedName("client_id")
    val clientId: String = "",
    @SerializedName("payment_method_settings")
    val settings: List<SPParamPaymentMethodSettings> = emptyList(),
    val version: Int? = null
) : ModelEntity() {
    /**
     * Only the M_POS, KBANK_CARD and KBANK_QR types have their settings parsed by
     * SPPaymentMethodResponseMapper. Every other type gets blank settings.
     */
    fun isSaveSetting(): Boolean {
        return type == ConstantUI.M_POS || type == ConstantUI.KBANK_CARD || type == ConstantUI.KBANK_QR
    }
}
