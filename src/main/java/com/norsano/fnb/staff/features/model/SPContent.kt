/*
 * Holds two string lists and moves them through an Android Parcel, writing en, then vi.
 */
package com.norsano.fnb.staff.features.model

import android.os.Parcel
import android.os.Parcelable

data class SPContent(val en:List<String>, val vi:List<String>) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeStringList(en)
        parcel.writeStringList(vi)
    }

    companion object CREATOR : Parcelable.Creator<SPContent> {
        override fun createFromParcel(parcel: Parcel): SPContent {
            // Reads must follow the write order, so the first list read becomes en and the second
            // becomes vi.
            return SPContent(parcel.createStringArrayList(), parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<SPContent?> {
            return arrayOfNulls(size)
        }
    }
}
