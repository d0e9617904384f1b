/*
 * Gson model for one invoice series entry, whose value, type and id are optional strings that
 * default to null.
 */
package com.norsano.fnb.staff.data.entity.e_invoice

import com.google.gson.annotations.SerializedName

data class SPEInvoiceSerieResponse (
    @SerializedName("value")
    var value: String ? = null,

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("id")
    var id: String? = null,
)
