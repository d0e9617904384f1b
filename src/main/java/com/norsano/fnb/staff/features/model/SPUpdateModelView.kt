/*
 * Carries an update's version, optional SPContent and cancel flag as a ModelView that can go
 * through an Android Parcel. Writing and reading must keep the same order: version, then a content
 * marker, then the content lists, then the cancel flag.
 */
package com.norsano.fnb.staff.features.model

import android.os.Parcel
import android.os.Parcelable

data class SPUpdateModelView(
    var version: String = "", var content: SPContent? = null,
    var isCancel: Boolean = false
) : ModelView(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeString(version)
        // The marker int tells the reader whether the lists follow, with 0 meaning the content is
        // null.
        if (content == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            content!!.writeToParcel(parcel, flag)
        }
        parcel.writeInt(if(isCancel) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<SPUpdateModelView> {
        override fun createFromParcel(parcel: Parcel): SPUpdateModelView {
            return SPUpdateModelView(
                version = parcel.readString(),
                content = if (parcel.readInt() == 0) null else SPContent.createFromParcel(parcel),
                isCancel = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SPUpdateModelView?> {
            return arrayOfNulls(size)
        }
    }
}
