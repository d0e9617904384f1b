/*
 * Wraps one list of table bookings with its metadata, read from the table_bookings and metadata
 * keys. Extending ModelEntity lets generic entity mappers take it.
 */
package com.norsano.fnb.staff.data.entity.booking.response

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity
import com.norsano.fnb.staff.data.entity.SPMetadata

data class SPBookingsResponse(
    @SerializedName("metadata")
    val metaData: SPMetadata = SPMetadata(),
    @SerializedName("table_bookings")
    val bookings: List<SPBookingResponse> = emptyList()
) : ModelEntity()
