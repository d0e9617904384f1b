/*
 * Pairs a client id with a name; both default to empty.
 */
package com.norsano.fnb.staff.data.entity.stock

import com.google.gson.annotations.Expose

data class SPPrefixStockEntity(
        @Expose
        val clientid: String = "",
        @Expose
        val name: String = ""
)
