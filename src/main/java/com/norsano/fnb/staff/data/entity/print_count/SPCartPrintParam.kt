/*
 * Request fields for a cart print, sent under the keys temporary_number and order_number, each
 * zero unless set.
 */
package com.norsano.fnb.staff.data.entity.print_count

import com.google.gson.annotations.SerializedName

data class SPCartPrintParam(
        @SerializedName(value = "temporary_number")
        var temporaryNumber: Int? = 0,

        @SerializedName(value = "order_number")
        var orderNumber: Int? = 0
)
