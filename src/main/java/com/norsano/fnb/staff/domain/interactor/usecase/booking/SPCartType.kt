/*
 * Holds the cart type strings in the companion of an annotation kept only in source, so callers
 * compare plain strings at runtime.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.booking

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class SPCartType {

    companion object {

        const val TYPE_TABLE = "TYPE_TABLE"
        const val TYPE_BILL = "TYPE_BILL"
        const val TYPE_OLD_ORDER = "TYPE_OLD_ORDER"
        const val TYPE_CREATE_ORDER = "TYPE_CREATE_ORDER"
        const val TYPE_PAYMENT = "TYPE_PAYMENT"
        const val TYPE_CHANGE_PARTNER = "TYPE_CHANGE_PARTNER"
        const val TYPE_WAIT_CONFIRM = "TYPE_WAIT_CONFIRM"
        /**
         * Unlike the other constants here, this value is lower-case and does not match its own
         * name.
         */
        const val TYPE_QR_ORDER = "qr_order"
    }
}
