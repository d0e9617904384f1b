/*
 * Names the uppercase delivery states of an online order for lint checks on String values
 * annotated with SPDeliveryStatus.
 */
package com.norsano.fnb.staff.domain.model.cart

import androidx.annotation.StringDef

/*
 * Trạng thái giao hàng ONLINE.
 * */
@Retention(AnnotationRetention.SOURCE)
@StringDef(value = [SPDeliveryStatus.CREATED, SPDeliveryStatus.ACCEPTED,
    SPDeliveryStatus.PICKED, SPDeliveryStatus.DELIVERED, SPDeliveryStatus.CANCELLED,
    SPDeliveryStatus.DRIVER_ALLOCATED, SPDeliveryStatus.DRIVER_ARRIVED,
    SPDeliveryStatus.COLLECTED])
annotation class SPDeliveryStatus {
    companion object {
        /**
         * String equality is case-sensitive, so CREATED and CANCELLED here never equal the
         * lowercase cart statuses created and cancelled.
         */
        const val CREATED            = "CREATED"
        const val ACCEPTED           = "ACCEPTED"
        const val PICKED             = "PICKED"
        const val CANCELLED          = "CANCELLED"
        const val DELIVERED          = "DELIVERED"
        const val DRIVER_ALLOCATED   = "DRIVER_ALLOCATED"
        const val DRIVER_ARRIVED     = "DRIVER_ARRIVED"
        const val COLLECTED          = "COLLECTED"
    }
}
