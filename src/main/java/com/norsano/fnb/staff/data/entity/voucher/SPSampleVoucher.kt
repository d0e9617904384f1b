package com.norsano.fnb.staff.data.entity.voucher

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A saved voucher template. selected is screen state only: Gson does not fill it.
 */
@Parcelize
data class SPSampleVoucher(
    @SerializedName("client_id") var clientId: String? = null,
    @SerializedName("sample_name") var sampleName: String? = null,
    @Transient var selected: Boolean = false
) : Parcelable {
    val isSelected: Boolean
        get() = selected
}
