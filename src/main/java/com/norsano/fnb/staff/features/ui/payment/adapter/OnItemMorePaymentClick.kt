/*
 * Receives row taps from MorePaymentAdapter: an amount tap with id, amount and name, a deletion,
 * or a QR change.
 */
package com.norsano.fnb.staff.features.ui.payment.adapter

import java.math.BigDecimal

interface OnItemMorePaymentClick {
    fun onMoneyClickListener(id: String, money: BigDecimal, name: String)
    fun onDeleteClickListener(id: String)
    fun onChangePaymentQr(id: String)
}
