/*
 * Holds two voucher string values as compile-time constants.
 */
package com.norsano.fnb.staff.data.entity.voucher

object ConstantVoucher {
    const val PAID = "paid"
    const val COMPLETED = "completed"
}
