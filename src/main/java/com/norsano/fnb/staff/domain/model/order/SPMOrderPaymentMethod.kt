/*
 * Holds one payment method of an order, with stored fields passed to the constructor and
 * per-screen state (selection, change flag, collected and excess money, enabled) kept in the class
 * body. The type string drives everything else: the display name and the QR, MoMo, KBank and
 * setup-saving flags all compare it against the constants below. Because body fields sit outside
 * the data class copy, copyPayment restores them onto a fresh copy.
 */
package com.norsano.fnb.staff.domain.model.order

import android.content.Context
import com.norsano.fnb.staff.ConstantUI
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.payment.SPMPaymentMethodSetting
import java.math.BigDecimal

/**
 * entity cho đối tượng thanh toán đơn hàng
 */
data class SPMOrderPaymentMethod(
    var clientId: String = "",

    var name: String = "",

    var orderNumber: Int = 0,

    val primaryMethod: Int = 0,
    val modifiedOn: Long = 0,
    val createdOn: Long = 0,
    val active: Int = 0,

    var type: String = "",
    val dirty: Int = 0,
    var isDeleted: Boolean = false,
    val discountPoint: Int = 0,
    val discountedValue: BigDecimal = BigDecimal.ZERO,

    val totalPrice: BigDecimal = BigDecimal.ZERO,
    var paymentMethodSetting: List<SPMPaymentMethodSetting> = emptyList()
) : Model() {
    override val nameModel: String get() = name

    /**
     * These body properties are not constructor parameters, so equals, hashCode and copy ignore
     * them; two entries differing only in selection or collected money compare equal.
     */
    var isSelected = false

    var isChange = false

    var moneyCollected: BigDecimal? = BigDecimal.ZERO

    var isEnable = true

    var moneyExcess: BigDecimal? = BigDecimal.ZERO

    val isSmartPos: Boolean
        get() = type == TYPE_SMART_POS

    companion object {
        const val TYPE_ZALO_QR = "zalopay" // zalo pay QR
        const val TYPE_MB_QR = "MBBANK"
        const val TYPE_TCB_QR = "TCB"
        const val TYPE_OCB_QR = "OCB"
        const val TYPE_KBANK_QR = "KBANK_QR"
        const val TYPE_KBANK_CARD = "KBANK_CARD"

        /**
         * These three come from ConstantUI at runtime, so they cannot be const; when branches and
         * equality checks still compare them by string value.
         */
        val TYPE_VN_PAY = ConstantUI.VN_PAY
        val TYPE_SMART_POS = ConstantUI.SMART_POS
        val TYPE_MPOS = ConstantUI.M_POS
        const val TYPE_CAST = "cast" // Tiền mặt
        const val TYPE_ATM = "atm"
        const val TYPE_JCB = "jcb"
        const val TYPE_MASTER = "master"
        const val TYPE_VISA = "visa"
        const val TYPE_MOMO = "momo"
        const val TYPE_BANKING = "banking"
        const val TYPE_OTHER = "other"
        const val GO_FOOD = "gofood"
        const val GRAB_FOOD = "grabfood"
        const val VNPAY_POS = "VNPAY-POS"
        const val VNPAY_QR = "VNPAY-QR"
        const val VIETQR_OCB = "OCB VietQR"

        /** The leading "all" entry of the payment filter: an empty clientId means no filter. */
        fun all(name: String) = SPMOrderPaymentMethod(name = name)

    }

    /**
     * Cash and card types resolve to localized resources, VNPay, smart POS and OCB map to fixed
     * labels, and every other type falls back to the stored name; for example type "momo" returns
     * name unchanged.
     */
    fun getMethodName(context: Context): String {
        val methodName = when (type) {
            TYPE_CAST -> context.getString(R.string.item_payment_method_cast)
            TYPE_ATM -> context.getString(R.string.item_payment_method_atm)
            TYPE_JCB -> context.getString(R.string.item_payment_method_jbc)
            TYPE_MASTER -> context.getString(R.string.item_payment_method_master)
            TYPE_VISA -> context.getString(R.string.item_payment_method_visa)
            TYPE_VN_PAY -> VNPAY_QR
            TYPE_SMART_POS -> VNPAY_POS
            TYPE_OCB_QR -> VIETQR_OCB
            else -> name
        }
        return methodName
    }

    /**
     * Plain copy resets body state to defaults, so the selection, change flag, collected money and
     * enabled flag are reassigned from the source.
     */
    fun copyPayment(): SPMOrderPaymentMethod {
        return this.copy().apply {
            isSelected = this@SPMOrderPaymentMethod.isSelected
            isChange = this@SPMOrderPaymentMethod.isChange
            moneyCollected = this@SPMOrderPaymentMethod.moneyCollected
            isEnable = this@SPMOrderPaymentMethod.isEnable
        }
    }

    /**
     * Both KBank types count here through isKBank, including the card type.
     */
    val isPaymentByQr: Boolean
        get() = type == ConstantUI.M_POS || type == ConstantUI.VN_PAY || type == TYPE_OCB_QR
                || type == TYPE_TCB_QR || type == TYPE_MB_QR || type == TYPE_ZALO_QR || isKBank

    val isKBank: Boolean
        get() = type == ConstantUI.KBANK_CARD || type == ConstantUI.KBANK_QR

    val isPaymentByQrOrMoMo: Boolean
        get() = this.isPaymentByQr || type == TYPE_MOMO

    val isSaveSetting: Boolean
        get() {
            // với các loại thanh toán có bước thiết lập cần lưu lại
            return type == ConstantUI.M_POS || isKBank
        }
}
