/*
 * Holds a cart item's shipment address as Gson reads and writes it: snake_case JSON keys map onto
 * camelCase fields, and every field defaults to an empty string. The class also converts itself
 * into the order-side address type. fullName and phoneNumber are var, so they can be edited after
 * construction; all other fields are fixed once built.
 */
package com.norsano.fnb.staff.domain.model.cart

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.order.SPMOrderShipmentAddress

data class SPMCartItemShipmentAddress(
        val address1: String = "",
        val address2: String = "",
        @SerializedName("client_id")
        val clientId: String = "",
        val country: String = "",
        @SerializedName("district")
        val district: String = "",
        val email: String = "",
        @SerializedName("first_name")
        val firstName: String = "",
        @SerializedName("full_address")
        val fullAddress: String = "",
        @SerializedName("full_name")
        var fullName: String = "",
        @SerializedName("last_name")
        val lastName: String = "",
        val note: String = "",
        @SerializedName("phone_number")
        var phoneNumber: String = "",
        @SerializedName("province")
        val province: String = "",
        @SerializedName("ward")
        val ward: String = "",
        @SerializedName("zip_code")
        val zipCode: String = ""

) : Model() {
    /**
     * Copies fields by name into an SPMOrderShipmentAddress. country, email and zipCode are not
     * passed, so the result keeps that type's own defaults for them.
     */
    fun mapToCart(): SPMOrderShipmentAddress {
        return SPMOrderShipmentAddress(
                address1 = address1,
                address2 = address2,
                clientId = clientId,
                district = district,
                firstName = firstName,
                fullAddress = fullAddress,
                fullName = fullName,
                lastName = lastName,
                note = note,
                phoneNumber = phoneNumber,
                province = province,
                ward = ward
        )
    }
}
