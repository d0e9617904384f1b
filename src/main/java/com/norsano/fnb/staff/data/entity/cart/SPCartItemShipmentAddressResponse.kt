/*
 * Holds one shipment address as Gson decodes it from JSON, with SerializedName linking the
 * snake_case keys to the Kotlin property names. Each text field defaults to null except province
 * and ward, which default to an empty string.
 */
package com.norsano.fnb.staff.data.entity.cart

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPCartItemShipmentAddressResponse(
    val address1: String? = null,
    val address2: String? = null,
    @SerializedName("client_id")
    val clientId: String? = null,
    @SerializedName("district")
    val district: String? = null,
    @SerializedName("first_name")
    val firstName: String? = null,
    @SerializedName("full_address")
    val fullAddress: String? = null,
    @SerializedName("full_name")
    val fullName: String? = null,
    @SerializedName("last_name")
    val lastName: String? = null,
    val note: String? = null,
    @SerializedName("phone_number")
    val phoneNumber: String? = null,
    @SerializedName("province")
    val province: String = "",
    @SerializedName("ward")
    val ward: String = ""
) : ModelEntity()
