/*
 * Describes the shipment address of an order as read from JSON; every field is nullable and
 * defaults to null, so each one can be absent.
 */
package com.norsano.fnb.staff.data.entity.order_response.items

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPOrderShipmentAddressResponse(
    val address1: String? = null,
    val address2: String? = null,
    @SerializedName("client_id") val clientId: String? = null,
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("full_address") val fullAddress: String? = null,
    @SerializedName("full_name") val fullName: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    val note: String? = null,
    @SerializedName("phone_number") val phoneNumber: String? = null
) : ModelEntity()
