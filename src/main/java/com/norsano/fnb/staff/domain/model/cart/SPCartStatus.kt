/*
 * Names the string states a cart can be in, and makes lint accept only these for String values
 * annotated with SPCartStatus. The annotation has SOURCE retention, so nothing checks values at
 * runtime: a server string outside this set passes through unchanged.
 */
package com.norsano.fnb.staff.domain.model.cart

import androidx.annotation.StringDef

/*
 * Trạng thái của giỏ hàng
 * */
@Retention(AnnotationRetention.SOURCE)
@StringDef(value = [SPCartStatus.CART_CREATED, SPCartStatus.CART_UPDATED, SPCartStatus.CART_COMPLETED,
                 SPCartStatus.CART_WAIT_PRINT_PAY, SPCartStatus.CART_PAYNOW, SPCartStatus.CART_WAIT_PAYMENT,
                 SPCartStatus.CART_CANCELLED, SPCartStatus.CART_DELETED, SPCartStatus.CART_BOOKING,
                 SPCartStatus.CART_BOOKING_UPDATE, SPCartStatus.CART_DEFAULT, SPCartStatus.CART_DEFAULT_TEMPORARY_PRINT,
                 SPCartStatus.CART_TEMPORARY_PRINT])
/**
 * All thirteen constants are listed in the StringDef above. A new status needs both a constant and
 * an entry there, or lint flags its use.
 */
annotation class SPCartStatus {
    companion object {
        const val CART_CREATED               = "created"
        const val CART_UPDATED               = "updated"
        const val CART_COMPLETED             = "completed"
        const val CART_WAIT_PRINT_PAY        = "wait_print_pay"
        const val CART_TEMPORARY_PRINT       = "temporary_print"
        const val CART_PAYNOW                = "paynow"
        const val CART_WAIT_PAYMENT          = "waiting_payment" //==> Giao hàng online: Khách hàng thanh toán chờ shipper give đơn hàng
        const val CART_BOOKING               = "booking"
        const val CART_BOOKING_UPDATE        = "booking_update"
        const val CART_CANCELLED             = "cancelled"
        const val CART_DELETED               = "deleted"
        const val CART_DEFAULT               = ""
        const val CART_DEFAULT_TEMPORARY_PRINT = "default_temporary_print"
    }
}
