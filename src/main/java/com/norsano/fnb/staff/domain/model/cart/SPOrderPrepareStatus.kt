/*
 * Lets lint restrict an annotated String to the five statuses listed in the StringDef. Values are
 * plain strings, so comparisons against them are exact and case-sensitive.
 */
package com.norsano.fnb.staff.domain.model.cart

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
@StringDef(SPOrderPrepareStatus.DEFAULT_CART, SPOrderPrepareStatus.WAIT_REJECT, SPOrderPrepareStatus.REJECTED, SPOrderPrepareStatus.REJECT_SUCCESS, SPOrderPrepareStatus.CANCELLED_GRAB)
annotation class SPOrderPrepareStatus {
    companion object {
        const val DEFAULT_CART = "DEFAULT_CART"
        const val WAIT_REJECT = "WAIT_REJECT"
        /**
         * This mixed-case value is a different string from an upper-case "REJECTED", so equality
         * checks must use this constant.
         */
        const val REJECTED = "Rejected"
        const val REJECT_SUCCESS = "REJECT_SUCCESS"
        const val CANCELLED_GRAB = "CANCELLED_GRAB"
        /**
         * ACCEPTED and NONE are declared here but are not listed in the StringDef, so lint does
         * not count them among this annotation's allowed values.
         */
        const val ACCEPTED = "Accepted"
        const val NONE = "NONE"
    }
}
