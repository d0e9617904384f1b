/*
 * Holds one payment made against an order, with its amounts as BigDecimal, and turns it into
 * display labels and a request parameter object. The secondary constructor builds a new payment
 * from a chosen SPMOrderPaymentMethod, copying that method's id, name, type and discount figures.
 * mapToParam then converts the amounts to Int or Double for SPParamOrderPayment. getName and
 * getMethodNameOrder read string resources through a Context to label the payment. Several fields
 * are var, so callers can change the id, receipt, status, time and device fields after
 * construction.
 */
package com.norsano.fnb.staff.domain.model.order

import android.content.Context
import android.util.Log
import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.ConstantUI
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.SPApplication
import com.norsano.fnb.staff.core.extensions.getRandomId
import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamOrderPayment
import com.norsano.fnb.staff.features.utils.SPGetInfoDevice
import java.math.BigDecimal

data class SPMOrderPayment(

    @Expose var clientId: String = "",
    @Expose val orderId: String = "",
    @Expose val moneyCollected: BigDecimal = BigDecimal.ZERO,
    @Expose val moneyRounding: BigDecimal = BigDecimal.ZERO,
    @Expose val moneyTip: BigDecimal = BigDecimal.ZERO,
    @Expose val moneyTopay: BigDecimal = BigDecimal.ZERO,
    @Expose val note: String = "",
    @Expose var receiptNumber: String = "",
    @Expose var paymentMethodId: String = "",
    @Expose val paymentMethodName: String = "",
    @Expose var paymentStatus: String = "",
    @Expose val referenceNumber: String = "",
    @Expose var clientTime: Long = 0,
    @Expose val dirty: Int = 0,
    @Expose var isDeleted: Boolean? = false,
    @Expose val paymentMethodType: String = "",
    @Expose var depositMoney: BigDecimal? = BigDecimal.ZERO,
    @Expose var deviceId: String = "",
    @Expose var discountPoint: Int? = 0,
    @Expose var discountedValue: BigDecimal? = BigDecimal.ZERO,
    @Expose var totalPrice: BigDecimal? = BigDecimal.ZERO,
    @Expose var startCashId: String? = null,

    @Expose val moneyDebit: BigDecimal? = BigDecimal.ZERO

) : Model() {

    companion object {
        /**
         * The secondary constructor always sets this status; isUnpaid checks for the separate
         * literal "unpaid".
         */
        const val STATUS_SUCCESS = "success"
    }

    /**
     * Both flags are declared in the body, so the data class's equals, hashCode, copy and toString
     * ignore them.
     */
    var isTypeRefundCancel: Boolean = false
    var isTypeDeposit = true
    // Deposit and debit amounts with a missing value read as zero.
    val deposit: BigDecimal @JvmName("depositValue") get() = depositMoney ?: BigDecimal.ZERO
    val debit: BigDecimal @JvmName("debitValue") get() = moneyDebit ?: BigDecimal.ZERO

    /**
     * The constructor gives each payment a fresh random clientId and reads the device id from the
     * application instance. It fixes clientTime, dirty and depositMoney at zero and leaves
     * startCashId null.
     */
    constructor(
        payment: SPMOrderPaymentMethod,
        orderId: String,
        moneyCollected: BigDecimal,
        moneyRounding: BigDecimal,
        moneyTip: BigDecimal,
        moneyTopay: BigDecimal,
        note: String,
        receiptNumber: String,
        reference: String,
        moneyDebit: BigDecimal=BigDecimal(0)
    ) : this(
        clientId = getRandomId(),
        orderId = orderId,
        moneyCollected = moneyCollected,
        moneyRounding = moneyRounding,
        moneyTip = moneyTip,
        moneyTopay = moneyTopay,
        note = note,
        receiptNumber = receiptNumber,
        paymentMethodId = payment.clientId,
        paymentMethodName = payment.name,
        paymentStatus = STATUS_SUCCESS,
        referenceNumber = reference,
        clientTime = 0,
        dirty = 0,
        paymentMethodType = payment.type,
        depositMoney = BigDecimal.ZERO,
        deviceId = SPGetInfoDevice.getDeviceId(SPApplication.instance),
        discountPoint = payment.discountPoint,
        discountedValue = payment.discountedValue,
        totalPrice = payment.totalPrice,
        moneyDebit = moneyDebit

    )

    /**
     * With a reference such as "12345678", a VNPAY-POS payment shows " [1234 5678** **** ****]"
     * after the method name. Any other method shows " [**** **** **** 12345678]". Without a
     * reference, only the name is shown.
     */
    fun getName(context: Context): String {
        var s = ""
        if (referenceNumber.isNotEmpty()) {
            if (paymentMethodName == "VNPAY-POS") {
                val builder = StringBuilder(referenceNumber)
                // insert(4, ...) throws when the reference has fewer than four characters; the
                // catch logs it and the reference is shown without the space.
                try {
                    builder.insert(4, " ")
                } catch (e: Exception) {
                    Log.d("TAG", "justTry: ${e.message} ")
                }

                s = " [$builder** **** ****]"
                s = paymentMethodName.getNamePayment(context) + s
            } else {
                s = "[**** **** **** $referenceNumber]"
                s = paymentMethodName.getNamePayment(context) + " $s"
            }
        } else {
            s = paymentMethodName.getNamePayment(context)
        }
        return s
    }

    /**
     * The Int and Double conversions drop exactness. For example, a rounding of 2.7 is sent as 2.
     * Null deposit and debit amounts stay null rather than becoming zero. The device id, discount
     * fields, total price, isDeleted and dirty are not passed on.
     */
    fun mapToParam(): SPParamOrderPayment {
        val name = this.note
        val id_payment_method = this.paymentMethodId
        val receipt_number = this.receiptNumber
        val rounding = this.moneyRounding.toInt()
        val tip = this.moneyTip.toDouble()
        val total_amount = this.moneyTopay.toDouble()
        val status = this.paymentStatus
        val grand_total = this.moneyCollected.toDouble()
        val type = this.paymentMethodName
        val typePayment = this.paymentMethodType
        val idclient = this.clientId
        val transaction_id = this.referenceNumber
        val created = this.clientTime
        val deposit = depositMoney?.toDouble()
        val startCashId = startCashId
        val moneyDebit =moneyDebit?.toDouble()

        return SPParamOrderPayment(
            note = name,
            paymentMethodId = id_payment_method,
            receiptNumber = receipt_number,
            moneyRounding = rounding,
            moneyTips = tip,
            moneyToPay = total_amount,
            paymentStatus = status,
            moneyCollected = grand_total,
            paymentMethodName = type,
            clientId = idclient,
            referenceNumber = transaction_id,
            paymentMethodType = typePayment,
            clientTime = created,
            depositMoney = deposit,
            startCashId = startCashId,
            moneyDebit =moneyDebit
        )
    }

    fun getMethodNameOrder(context: Context): String {
        // An empty type falls back to the name's payment label. Known type keys map to fixed
        // labels, and an unknown type returns the raw method name.
        return when {
            paymentMethodType.isEmpty() -> paymentMethodName.getNamePayment(context)
            else -> when (paymentMethodType) {
                "cast" -> context.getString(R.string.item_payment_method_cast)
                "atm" -> context.getString(R.string.item_payment_method_atm)
                "jcb" -> context.getString(R.string.item_payment_method_jbc)
                "master" -> context.getString(R.string.item_payment_method_master)
                "visa" -> context.getString(R.string.item_payment_method_visa)
                SPMOrderPaymentMethod.TYPE_SMART_POS -> context.getString(R.string.item_payment_method_smart_pos)
                SPMOrderPaymentMethod.TYPE_VN_PAY -> "VNPAY-QR"
                "grabfood" -> "GrabFood"
                else -> paymentMethodName
            }
        }
    }

    fun isUnpaid(): Boolean {
        // This is an exact, case-sensitive match.
        return this.paymentStatus == "unpaid"
    }

    /**
     * It is true only for a strictly positive deposit; null, zero or negative values give false.
     * isDepositBooking applies the same test.
     */
    fun isDeposit(): Boolean {
        return ((depositMoney ?: BigDecimal.ZERO) > BigDecimal.ZERO)
    }

    fun isKBank(): Boolean {
        return paymentMethodType == ConstantUI.KBANK_QR || paymentMethodType == ConstantUI.KBANK_CARD
    }

    fun isDepositBooking(): Boolean {
        return ((depositMoney ?: BigDecimal.ZERO) > BigDecimal.ZERO)

    }

    fun getDeposit() = depositMoney ?: BigDecimal.ZERO
    fun getDebit() = moneyDebit ?: BigDecimal.ZERO


}
