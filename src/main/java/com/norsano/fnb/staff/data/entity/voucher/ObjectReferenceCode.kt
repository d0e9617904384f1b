/*
 * Parcelable, Gson-bound pair of an object's reference code and id, passable between Android
 * components.
 */
package com.norsano.fnb.staff.data.entity.voucher

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Both fields are nullable but default to empty strings.
 */
@Parcelize
data class ObjectReferenceCode(
    @SerializedName("object_reference_code")
    val objectReferenceCode: String? = "",
    @SerializedName("object_id")
    val objectId: String? = ""
) : Parcelable
