/*
 * Holds a shipment address made only of optional strings, sent as JSON through Gson. Only
 * annotated properties get snake_case keys; the rest use the Kotlin property name as the key.
 */
package com.norsano.fnb.staff.domain.model.parameter.cart

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * Because every property defaults to null, any subset of fields can be set. Gson leaves null
 * fields out of its output unless serializeNulls is enabled.
 */
data class SPParamShipmentAddress(
    val address1: String? = null,
    val address2: String? = null,

    @SerializedName("client_id")
    val clientId: String? = null,
    val country : String? = null,
    val district : String? = null,
    val email : String? = null,

    @SerializedName("first_name")
    val firstName: String? = null,

    @SerializedName("full_address")
    val fullAddress: String? = null,

    @SerializedName("full_name")
    val fullName: String? = null,

    @SerializedName("last_name")
    val lastName: String? = null,
    val note : String? = null,

    @SerializedName("phone_number")
    val phoneNumber: String? = null,

    val province : String? = null,
    val ward : String? = null,


    @SerializedName("zip_code")
    val zipCode: String? = null
) : ModelEntity()
