/*
 * Wraps the single SPCartPrintResponse returned under cart_print; that field has no default.
 */
package com.norsano.fnb.staff.data.entity.print_count

import com.google.gson.annotations.SerializedName

data class SPCartPrintUpdateResponse(
        @SerializedName(value = "cart_print")
        val cartPrint: SPCartPrintResponse
)
