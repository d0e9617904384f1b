/*
 * Gson request that nests one SPParamMenuBody under the menu key, defaulting to a body with all
 * default values.
 */
package com.norsano.fnb.staff.data.entity.menu.request

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPParamUpdateMenu(
    @SerializedName("menu")
    val menu: SPParamMenuBody = SPParamMenuBody()
) : ModelEntity()
