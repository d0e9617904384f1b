/*
 * Holds a report time as hour and minute strings read from the JSON keys hourse and minute, and
 * implements Parcelable by hand.
 */
package com.norsano.fnb.staff.domain.model.setting_store

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SPMStoreSettingTimeReport(
    @SerializedName("hourse")
    val hourse: String? ="00",
    @SerializedName("minute")
    val minute: String? ="00"
) : Parcelable {
    /**
     * Joins the two parts with no separator, so the defaults give 0000; a null part prints as
     * null.
     */
    override fun toString(): String {
        return "$hourse$minute"
    }

    /**
     * Writes hour before minute; createFromParcel reads them back in that same order, so the two
     * must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hourse)
        parcel.writeString(minute)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SPMStoreSettingTimeReport> {
        override fun createFromParcel(parcel: Parcel): SPMStoreSettingTimeReport {
            return SPMStoreSettingTimeReport(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<SPMStoreSettingTimeReport?> {
            return arrayOfNulls(size)
        }
    }

}
