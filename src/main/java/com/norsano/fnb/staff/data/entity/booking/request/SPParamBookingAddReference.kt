/*
 * Holds one reference value; with no SerializedName, its JSON key follows the serializer's naming.
 */
package com.norsano.fnb.staff.data.entity.booking.request

data class SPParamBookingAddReference(
    val reference: String
)
