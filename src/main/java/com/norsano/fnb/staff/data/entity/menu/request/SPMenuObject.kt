/*
 * Parcelable link between a menu and one object, placed by orderNumber. Parcelize generates the
 * parcel code.
 */
package com.norsano.fnb.staff.data.entity.menu.request

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SPMenuObject(
    @SerializedName("object_id") val objectId: String = "",
    @SerializedName("object_type") val objectType: String = "",
    @SerializedName("order_number") val orderNumber: Int = 0
) : Parcelable
