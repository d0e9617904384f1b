/*
 * Lets lint restrict an annotated String to four shipment message codes: three kinds of
 * cancellation and UNALLOCATED. The values are upper-case literals, so any received text must
 * match them exactly to compare equal.
 */
package com.norsano.fnb.staff.domain.model.cart

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
@StringDef(SPShipmentMessage.CANCELLED_OPERATOR, SPShipmentMessage.CANCELLED_PASSENGER, SPShipmentMessage.UNALLOCATED, SPShipmentMessage.CANCELLED_DRIVER)
annotation class SPShipmentMessage {
    companion object {
        const val CANCELLED_OPERATOR = "CANCELLED_OPERATOR"
        const val CANCELLED_PASSENGER = "CANCELLED_PASSENGER"
        const val UNALLOCATED = "UNALLOCATED"
        const val CANCELLED_DRIVER = "CANCELLED_DRIVER"
    }
}
