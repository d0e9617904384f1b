/*
 * Limits annotated strings to twenty-one action values, checked only at compile time by lint
 * because retention is SOURCE. Values are lowercase and need not follow the constant name:
 * ACTION_DELETE holds deleted and BOOKING_RECEPT_TIME holds recept_time.
 */
package com.norsano.fnb.annotation

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
@StringDef(
    SPVersionAction.ACTION_ADD,
    SPVersionAction.ACTION_UPDATE,
    SPVersionAction.ACTION_DELETE,
    SPVersionAction.ACTION_MERGE,
    SPVersionAction.ACTION_SPLIT,
    SPVersionAction.ACTION_CANCELLED,
    SPVersionAction.ACTION_ACCEPT,
    SPVersionAction.ACTION_PAUSE,
    SPVersionAction.ACTION_REQUEST,
    SPVersionAction.UPDATE_TIME,
    SPVersionAction.UPDATE_TEMPORARY_TIME,
    SPVersionAction.BOOKING_INTEND_TIME,
    SPVersionAction.BOOKING_RECEPT_TIME,
    SPVersionAction.EDIT_TABLE,
    SPVersionAction.DISCOUNT_DELETE,
    SPVersionAction.DISCOUNT_ADD,
    SPVersionAction.DISCOUNT_UPDATE,
    SPVersionAction.BOOKING_ARRANGE_TABLE,
    SPVersionAction.BOOKING_RECEIVE_TABLE,
    SPVersionAction.BOOKING_UPDATE_TABLE,
    SPVersionAction.BOOKING_UPDATE_CUSTOMER
)
annotation class SPVersionAction {
    companion object {
        /**
         * ACTION_ADD, ACTION_UPDATE and ACTION_SPLIT share their values with SPVerbVersion.ADD,
         * UPDATE and SPLIT. A stored value alone therefore doesn't show which of the two sets it
         * came from.
         */
        const val ACTION_ADD = "add"
        const val ACTION_UPDATE = "update"
        /**
         * The value is deleted, unlike DISCOUNT_DELETE, whose value is discount_delete.
         */
        const val ACTION_DELETE = "deleted"
        const val ACTION_MERGE = "merge"
        const val ACTION_SPLIT = "split"
        const val ACTION_CANCELLED = "cancelled"
        const val ACTION_ACCEPT = "accept"
        const val ACTION_REQUEST = "request"
        const val ACTION_PAUSE = "pause"

        const val UPDATE_TIME = "update_time"
        const val UPDATE_TEMPORARY_TIME = "update_temporary_time"
        /**
         * The BOOKING_ constants here and below drop the booking prefix in their values. For
         * example, BOOKING_INTEND_TIME holds intend_time and BOOKING_UPDATE_CUSTOMER holds
         * update_customer.
         */
        const val BOOKING_INTEND_TIME = "intend_time"
        const val BOOKING_RECEPT_TIME = "recept_time"
        const val EDIT_TABLE = "edit_table"
        const val DISCOUNT_DELETE = "discount_delete"
        const val DISCOUNT_ADD = "discount_add"
        const val DISCOUNT_UPDATE = "discount_update"
        const val BOOKING_ARRANGE_TABLE ="arrange_table"
        const val BOOKING_RECEIVE_TABLE ="receive_table"
        const val BOOKING_UPDATE_TABLE ="update_table"
        const val BOOKING_UPDATE_CUSTOMER ="update_customer"
    }
}
