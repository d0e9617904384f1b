/*
 * Holds one payment method's income, expense and revenue for a cash record and resolves a display
 * label for its type. Amounts, names and modification time are mutable; the method id, type and
 * creation time are fixed.
 */
package com.norsano.fnb.staff.domain.model.cash

import android.content.Context
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod
import java.math.BigDecimal

data class SPMShiftNonCashPayment(
        var clientId: String = "",
        var cashId: String = "",
        val paymentMethodId: String = "",
        var paymentMethodName: String = "",
        val type: String = "",
        var income: BigDecimal = BigDecimal.ZERO,
        var expense: BigDecimal = BigDecimal.ZERO,
        var revenue: BigDecimal = BigDecimal.ZERO,
        val createdOn: Long = 0L,
        var modifiedOn: Long = 0
) : Model() {
    fun getMethodName(context: Context): String {
        // Known type codes map to localized strings; the VNPay type gets a fixed label, and any
        // other type, including empty, falls back to paymentMethodName.
        return when (type) {
            "cast" -> context.getString(R.string.item_payment_method_cast)
            "atm" -> context.getString(R.string.item_payment_method_atm)
            "jcb" -> context.getString(R.string.item_payment_method_jbc)
            "master" -> context.getString(R.string.item_payment_method_master)
            "visa" -> context.getString(R.string.item_payment_method_visa)
            SPMOrderPaymentMethod.TYPE_SMART_POS -> context.getString(R.string.item_payment_method_smart_pos)
            SPMOrderPaymentMethod.TYPE_VN_PAY -> "VNPAY-QR"
            else -> paymentMethodName
        }
    }
}
