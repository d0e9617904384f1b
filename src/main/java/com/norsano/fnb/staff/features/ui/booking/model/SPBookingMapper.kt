/*
 * Injectable wrapper that delegates to the toModelView and toModel extension functions.
 */
package com.norsano.fnb.staff.features.ui.booking.model

import com.norsano.fnb.staff.domain.model.booking.SPMBooking
import javax.inject.Inject

class SPBookingMapper @Inject constructor() {
    fun mapToModelView(data: SPMBooking): SPBookingModelView {
        return data.toModelView()
    }

    fun mapToDomain(data: SPBookingModelView): SPMBooking {
        return data.toModel()
    }
}
