/*
 * Nests one SPCartPrintParam under the cart_print key to form the request body.
 */
package com.norsano.fnb.staff.data.entity.print_count

import com.google.gson.annotations.SerializedName

data class SPCartPrintParams(
        @SerializedName(value = "cart_print")
        var cartPrint: SPCartPrintParam = SPCartPrintParam(),
)
