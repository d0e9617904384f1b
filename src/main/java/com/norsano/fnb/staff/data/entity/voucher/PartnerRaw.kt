/*
 * Mutable Gson and Parcelable record of partner contact details. All fields are nullable and
 * default to null.
 */
package com.norsano.fnb.staff.data.entity.voucher

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PartnerRaw(
    @SerializedName("client_id")
    var clientId: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("note")
    var note: String? = null,
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("reference")
    var reference: String? = null,
    @SerializedName("tin")
    var tin: String? = null
) : Parcelable {

    /**
     * Returns only the name, or an empty string when it is null, so string conversion never shows
     * the other fields.
     */
    override fun toString(): String {
        return name ?: ""
    }
}
