/*
 * Holds one category record, whose fields Gson fills by the given JSON keys, and makes it
 * Parcelable so it can travel in an Android Parcel. writeToParcel writes the fields in declaration
 * order, and CREATOR reads them back in that same order. A Parcel holds no field names, so both
 * sides must change together. Nullable strings go through writeString and readString directly,
 * while the nullable Boolean, Int and Long each carry a flag.
 */
package com.norsano.fnb.staff.data.entity.voucher

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SPCategory(
    @SerializedName("active")
    var active: Boolean? = null,

    @SerializedName("client_id")
    var clientId: String? = null,

    @SerializedName("created_on")
    var createdOn: Int? = null,

    @SerializedName("modified_on")
    var modifiedOn: Long? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("note")
    var note: String? = null,

    @SerializedName("reference")
    var reference: String? = null,

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("primary_type")
    var primaryType: String? = null
) : Parcelable {
    // Nullable primitives are written as a presence flag (0/1) followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The local copy lets the compiler smart-cast the var property inside the else branch. For
        // example, false writes 1 then 0, and null writes only 0.
        val active = this.active
        if (active == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (active) 1 else 0)
        }
        parcel.writeString(clientId)
        val createdOn = this.createdOn
        if (createdOn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(createdOn)
        }
        // The presence flag is an Int even though the value is a Long, so the reader must pair
        // readInt with readLong.
        val modifiedOn = this.modifiedOn
        if (modifiedOn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(modifiedOn)
        }
        parcel.writeString(name)
        parcel.writeString(note)
        parcel.writeString(reference)
        parcel.writeString(type)
        parcel.writeString(primaryType)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SPCategory> {
        /**
         * Arguments are evaluated left to right, so each flag is read before its value. A 0 flag
         * skips the value read, which matches the single Int that was written.
         */
        override fun createFromParcel(parcel: Parcel): SPCategory {
            return SPCategory(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SPCategory?> {
            return arrayOfNulls(size)
        }
    }
}
