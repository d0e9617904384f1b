/*
 * Carries one booking cancellation with its reason, money, client time and cancelling user; the
 * defaults let it be built empty and filled in later.
 */
package com.norsano.fnb.staff.domain.model.booking

import com.norsano.fnb.staff.domain.model.Model
import java.math.BigDecimal

data class SPMBookingCancel(
    var bookingId: String = "",

    var reason: String = "",

    var money: BigDecimal = BigDecimal.ZERO,

    var clientTime: Long = 0,

    var fullName: String = "",

    var userId: String = "",

    var userType: String = "",
    ) : Model()
