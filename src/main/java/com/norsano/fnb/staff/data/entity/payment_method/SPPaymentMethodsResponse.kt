/*
 * Wraps a list of payment method responses with the metadata block from the same JSON body, both
 * named by their Gson keys.
 */
package com.norsano.fnb.staff.data.entity.payment_method

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity
import com.norsano.fnb.staff.data.entity.SPMetadata

data class SPPaymentMethodsResponse(
    @SerializedName("metadata") val metaData: SPMetadata,
    @SerializedName("payment_methods") val paymentMethods: List<SPPaymentMethodResponse> = emptyList()
) : ModelEntity()
