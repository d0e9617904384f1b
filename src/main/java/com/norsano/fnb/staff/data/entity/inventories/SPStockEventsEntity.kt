/*
 * Holds a stock event together with its client, store and author ids and the remaining stock, with
 * every property marked for Gson serialization.
 */
package com.norsano.fnb.staff.data.entity.inventories

import com.google.gson.annotations.Expose

data class SPStockEventsEntity(
    @Expose
    val clientId: String = "",
    @Expose
    val storeId: String = "",
    @Expose
    val amountChargeInUnit: Int = 0,
    @Expose
    val name: String = "",
    @Expose
    val unitName: String = "",
    @Expose
    val note: String = "",
    @Expose
    val type: String = "",
    @Expose
    val objectId: String = "",
    @Expose
    val objectType: String = "",
    @Expose
    val author: String = "",
    @Expose
    val authorId: String = "",
    @Expose
    val stockRemain: Double? = 0.0
)
