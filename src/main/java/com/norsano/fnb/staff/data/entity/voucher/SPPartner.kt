/*
 * Holds a partner record that Gson fills from snake_case JSON keys and that can be passed between
 * Android components as a Parcelable. writeToParcel writes the seven nullable strings in a fixed
 * order, and the Parcel constructor reads them back in that same order.
 */
package com.norsano.fnb.staff.data.entity.voucher

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SPPartner(
    @SerializedName("client_id")
    var clientId: String?=null,
    @SerializedName("email")
    var email: String?=null,
    @SerializedName("name")
    var name: String?=null,
    @SerializedName("note")
    var note: String?=null,
    @SerializedName("phone")
    var phone: String?=null,
    @SerializedName("reference")
    var reference: String?=null,
    @SerializedName("tin")
    var tin: String?=null
    ):Parcelable{
    /**
     * Reads values by position, so this order must match writeToParcel exactly; swapping either
     * side would put values into the wrong properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun toString(): String {
        // A null name gives an empty string rather than the text "null".
        return name ?: "";
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clientId)
        parcel.writeString(email)
        parcel.writeString(name)
        parcel.writeString(note)
        parcel.writeString(phone)
        parcel.writeString(reference)
        parcel.writeString(tin)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator by the name CREATOR when rebuilding instances; newArray only
     * allocates null slots.
     */
    companion object CREATOR : Parcelable.Creator<SPPartner> {
        override fun createFromParcel(parcel: Parcel): SPPartner {
            return SPPartner(parcel)
        }

        override fun newArray(size: Int): Array<SPPartner?> {
            return arrayOfNulls(size)
        }
    }
}
