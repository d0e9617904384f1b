/*
 * Holds an order's delivery address and converts it to the cart's address type. mapToCart copies
 * the two street lines, client id, names, full address, note and phone number. It does not pass
 * country, district, email, province, ward or zip code to the cart address.
 */
package com.norsano.fnb.staff.domain.model.order

import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemShipmentAddress

/**
 * Every field defaults to an empty string, so an address can be built with only some fields known,
 * and no field is ever null.
 */
data class SPMOrderShipmentAddress(
        val address1: String = "",
        val address2: String = "",
        val clientId: String = "",
        val country: String = "",
        val district: String = "",
        val email: String = "",
        val firstName: String = "",
        val fullAddress: String = "",
        val fullName: String = "",
        val lastName: String = "",
        val note: String = "",
        val phoneNumber: String = "",
        val province: String = "",
        val ward: String = "",
        val zipCode: String = ""
) : Model() {

    fun mapToCart(): SPMCartItemShipmentAddress {
        return SPMCartItemShipmentAddress(
                address1 = address1,
                address2 = address2,
                clientId = clientId,
                firstName = firstName,
                fullAddress = fullAddress,
                fullName = fullName,
                lastName = lastName,
                note = note,
                phoneNumber = phoneNumber
        )
    }
}
