/*
 * Carries the payment details of one checkout: customer cash, chosen method, reference, change,
 * loyalty points, debt and tip, plus a bill number and a list of payment methods. It can be sent
 * through an Android Parcel, where writeToParcel and createFromParcel must keep the same field
 * order. Derived getters classify the method type and total the KBank entries.
 */
package com.norsano.fnb.staff.features.ui.payment

import android.os.Parcel
import android.os.Parcelable

import com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod

import java.math.BigDecimal

class PaymentInformation(
    var customerMoney: Double,
    val paymentMethodId: String,
    var reference: String,
    var excessMoney: Double,
    var isUsePoint: Boolean,
    val point: Int,
    val nameCardLoyalty: String,
    val clientId: String,
    val paymentMethodType: String = "",
    var debtMoney: Double,
    var moneyTip: Double
) : Parcelable {

    /**
     * The no-argument form gives zeros, false and empty strings for every field.
     */
    constructor() : this(0.0, "", "", 0.0, false, 0, "", "", "", 0.0, 0.0)

    var billNumber: String = ""
    var paymentMethods: List<SPMOrderPaymentMethod> = emptyList()

    /**
     * Exact, case-sensitive match; the default empty type makes both checks false.
     */
    val isKBCard: Boolean
        get() = paymentMethodType == "KBANK_CARD"
    val isKBQr: Boolean
        get() = paymentMethodType == "KBANK_QR"
    /**
     * Sums collected minus excess over the KBank entries, with a null collected amount counting as
     * zero. For example, 100 with 20 excess and 50 with 0 excess give 130.
     */
    val totalPriceKBank: BigDecimal
        get() {
            return paymentMethods.filter { it.isKBank }
                .fold(BigDecimal.ZERO) { acc, paymentMethod ->
                    acc + (paymentMethod.moneyCollected ?: BigDecimal.ZERO).subtract(paymentMethod.moneyExcess)
                }
        }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans are written as an int, 1 or 0. The order here is the read order in
     * createFromParcel, so any change must be made in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(customerMoney)
        parcel.writeString(paymentMethodId)
        parcel.writeString(reference)
        parcel.writeDouble(excessMoney)
        parcel.writeInt(if (isUsePoint) 1 else 0)
        parcel.writeInt(point)
        parcel.writeString(nameCardLoyalty)
        parcel.writeString(clientId)
        parcel.writeString(paymentMethodType)
        parcel.writeDouble(debtMoney)
        parcel.writeDouble(moneyTip)
    }

    companion object CREATOR : Parcelable.Creator<PaymentInformation> {
        override fun createFromParcel(parcel: Parcel): PaymentInformation {
            // Reads strings with !! because writeToParcel writes only non-null strings. A parcel
            // with a different field order would throw or misassign values.
            return PaymentInformation(
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<PaymentInformation?> {
            return arrayOfNulls(size)
        }
    }
}
