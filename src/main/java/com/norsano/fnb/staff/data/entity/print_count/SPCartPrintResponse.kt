/*
 * Server record for one cart print, carrying the same four fields as SPCartPrintCountEntity, but
 * every field is nullable, so a JSON null is accepted for any of them.
 */
package com.norsano.fnb.staff.data.entity.print_count

import com.google.gson.annotations.SerializedName

data class SPCartPrintResponse(
        @SerializedName(value = "cart_id")
        var cartId: String? = "",

        @SerializedName(value = "temporary_number")
        var temporaryNumber: Int? = 0,

        @SerializedName(value = "order_number")
        var orderNumber: Int? = 0,

        @SerializedName(value = "created_on")
        var createdOn: Long? = 0,
)
