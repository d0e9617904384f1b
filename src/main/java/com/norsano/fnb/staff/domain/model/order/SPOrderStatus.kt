/*
 * Defines the status strings an order can carry. The annotation has SOURCE retention, so it is
 * gone at runtime. ORDER_DEFAULT is the empty string for an order with no status.
 */
package com.norsano.fnb.staff.domain.model.order

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class SPOrderStatus {
    companion object {
        const val ORDER_DEFAULT = ""
        const val ORDER_UNPAID = "unpaid"
        const val ORDER_PAID = "paid"
        const val ORDER_DEBT = "debit"
        const val ORDER_COMPLETED = "completed"
        const val ORDER_CANCELED = "cancelled"
        const val ORDER_DELETED = "deleted"
        const val ORDER_REFUND = "refunded"
        const val ORDER_PARTIAL_REFUND = "partially_refunded"
    }
}
