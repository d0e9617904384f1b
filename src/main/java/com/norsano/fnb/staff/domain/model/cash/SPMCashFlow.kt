/*
 * Holds one cash-flow entry (amount, cashier, payment method, reason, note, customer) and lets it
 * travel between Android components as a Parcelable. writeToParcel flattens all sixteen
 * constructor fields in a fixed order, and CREATOR rebuilds an instance by reading them back in
 * exactly that order. Any field added, removed or reordered must change in both places at the same
 * position, or values land in the wrong fields. The companion object defines string codes for
 * kinds of entry. Every property has a default, so an instance can be built bare and filled in
 * later through its var fields.
 */
package com.norsano.fnb.staff.domain.model.cash

import android.os.Parcel
import android.os.Parcelable
import com.norsano.fnb.staff.domain.model.Model
import java.math.BigDecimal

data class SPMCashFlow(
    var clientId: String = "",
    val cashId: String = "",
    val objectId: String = "",
    val cashierId: String? = "",
    val cashierName: String? = "",
    var isPaidByCash: Boolean = true,
    var money: BigDecimal = BigDecimal.ZERO,
    @Type
    val type: String = "",
    var paymentMethodId: String = "",
    var paymentMethodName: String = "",
    var reasonId: String = "",
    var note: String = "",
    val clientTime: Int = 0,
    val modifiedOn: Long = 0L,
    @PaymentMethodType
    var paymentMethodType: String = "",
    var customerId: String = ""
) : Model(), Parcelable {

    companion object {
        const val TYPE_INCOME = "add"
        const val TYPE_EXPENSE = "minus"
        const val TYPE_DEBIT = "debit"
        const val TYPE_REFUND_ORDER = "refund"
        const val TYPE_REFUND_PARTIALLY_ORDER = "partially_refunded"
        const val TYPE_CANCEL_ORDER = "cancel_order"
        const val TYPE_CANCEL_DCR_DEBT = "cancel_dcr_debt"
        /**
         * Several names share one value: DCR_DEBT equals TYPE_DCR_DEBT, and CANCEL_DCR_DEBT equals
         * TYPE_CANCEL_DCR_DEBT, so either name matches the same stored string.
         */
        const val DCR_DEBT = "dcr_debt"
        const val CANCEL_DCR_DEBT = "cancel_dcr_debt"
        const val TYPE_DCR_DEBT = "dcr_debt"
        const val TYPE_PAYMENT_VOUCHER = "payment_voucher"
        const val TYPE_CANCEL_PAYMENT_VOUCHER = "cancel_payment"
        const val TYPE_RECEIPT_VOUCHER = "receipt_voucher"
        const val TYPE_CANCEL_RECEIPT_VOUCHER = "cancel_receipt"
        const val CANCEL_DEBT = "cancel_debit"
        /**
         * Each CANCEL_DEBIT_* constant equals its TYPE_CANCEL_DEBIT_* counterpart.
         */
        const val CANCEL_DEBIT_DELIVERY = "cancel_debit_delivery"
        const val CANCEL_DEBIT_DINE_IN = "cancel_debit_dine_in"
        const val CANCEL_DEBIT_TAKE_AWAY = "cancel_debit_take_away"
        const val TYPE_CANCEL_DEBIT_DELIVERY = "cancel_debit_delivery"
        const val TYPE_CANCEL_DEBIT_DINE_IN = "cancel_debit_dine_in"
        const val TYPE_CANCEL_DEBIT_TAKE_AWAY = "cancel_debit_take_away"
        const val TYPE_BOOKING_DEPOSIT = "deposit"
        const val TYPE_BOOKING_DEPOSIT_REFUND = "deposit_refund"
        const val TYPE_WITHDRAW = "withdraw"


        @JvmField
        val CREATOR: Parcelable.Creator<SPMCashFlow> = object : Parcelable.Creator<SPMCashFlow> {
            // Reads fields in the same order writeToParcel writes them
            override fun createFromParcel(parcel: Parcel) = SPMCashFlow(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readSerializable() as BigDecimal,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!
            )

            // Returns an array of nulls of the requested size for the caller to fill.
            override fun newArray(size: Int): Array<SPMCashFlow?> = arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(clientId)
        dest.writeString(cashId)
        dest.writeString(objectId)
        // cashierId and cashierName are the only strings that may be null; the creator reads them
        // back without a non-null assertion.
        dest.writeString(cashierId)
        dest.writeString(cashierName)
        // Written as 1 for true and 0 for false; the creator treats any non-zero int as true.
        dest.writeInt(if (isPaidByCash) 1 else 0)
        // Sent as a Serializable, so the creator casts the read value back to BigDecimal.
        dest.writeSerializable(money)
        dest.writeString(type)
        dest.writeString(paymentMethodId)
        dest.writeString(paymentMethodName)
        dest.writeString(reasonId)
        dest.writeString(note)
        dest.writeInt(clientTime)
        dest.writeLong(modifiedOn)
        dest.writeString(paymentMethodType)
        dest.writeString(customerId)
    }
}
