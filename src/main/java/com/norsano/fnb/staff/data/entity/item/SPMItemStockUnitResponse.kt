/*
 * Gson shape of an item's stock unit, with name and client id that default to empty strings when
 * absent.
 */
package com.norsano.fnb.staff.data.entity.item

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPMItemStockUnitResponse (
    @SerializedName("name")
    val  name : String = "",

    @SerializedName("client_id")
    val  clientId : String = ""

): ModelEntity()
