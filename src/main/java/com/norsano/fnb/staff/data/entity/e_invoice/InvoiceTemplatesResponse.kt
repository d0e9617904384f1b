/*
 * Holds one invoice template entry read from JSON by Gson; code, symbol and note may each be null.
 */
package com.norsano.fnb.staff.data.entity.e_invoice

import com.google.gson.annotations.SerializedName

data class InvoiceTemplatesResponse(
        @SerializedName("code")
        var code: String? = null,
        @SerializedName("symbol")
        var symbol: String? = null,
        @SerializedName("note")
        var note: String? = null,
)
