/*
 * Holds one debt payment made against an order, read from JSON by Gson through the SerializedName
 * keys and passed between Android components as a Parcelable. writeToParcel writes the fields in
 * declaration order, and Creator.createFromParcel reads them back by position in that same order,
 * so the two methods must be changed together. The money value goes through Java serialization,
 * and clientTime is written with an int flag in front so that a null time survives the round trip.
 */
package com.norsano.fnb.staff.data.entity.order_response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class SPDebtOrder(
    @SerializedName("client_id")
    var clientId: String? = null,
    @SerializedName("money")
    var money: BigDecimal? = null,
    @SerializedName("order_id")
    var orderId: String? = null,
    @SerializedName("cash_id")
    var cashId: String? = null,
    @SerializedName("payment_method_id")
    var paymentMethodId: String? = null,
    @SerializedName("payment_method_name")
    var paymentMethodName: String? = null,
    @SerializedName("payment_method_type")
    var paymentMethodType: String? = null,
    @SerializedName("staff_name")
    var staffName: String? = null,
    @SerializedName("staff_id")
    var staffId: String? = null,
    @SerializedName("client_time")
    var clientTime: Long? = null,
    @SerializedName("object_id")
    var objectId: String? = null,
    @SerializedName("object_name")
    var objectName: String? = null,
) : Parcelable {
    /**
     * Passes constructor arguments by position, so each read must line up with the matching write
     * in writeToParcel; a missing or reordered read would put values into the wrong properties.
     */
    class Creator : Parcelable.Creator<SPDebtOrder> {
        override fun createFromParcel(parcel: Parcel): SPDebtOrder {
            return SPDebtOrder(
                parcel.readString(),
                parcel.readSerializable() as BigDecimal?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                // presence flag followed by the value, as written in writeToParcel
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<SPDebtOrder?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, the name Android looks up when it rebuilds the object
         * from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SPDebtOrder> = Creator()
    }

    override fun describeContents(): Int {
        // Returns 0 because no field is a file descriptor.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clientId)
        parcel.writeSerializable(money)
        parcel.writeString(orderId)
        parcel.writeString(cashId)
        parcel.writeString(paymentMethodId)
        parcel.writeString(paymentMethodName)
        parcel.writeString(paymentMethodType)
        parcel.writeString(staffName)
        parcel.writeString(staffId)
        // Parcel has no nullable long, so a time of 42 is written as 1 and then 42, while null is
        // written as 0 alone.
        clientTime.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(it)
            }
        }
        parcel.writeString(objectId)
        parcel.writeString(objectName)
    }
}
