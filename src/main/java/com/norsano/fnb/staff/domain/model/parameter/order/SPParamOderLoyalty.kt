/*
 * Nests optional loyalty card details under the loyalty_card key for Gson.
 */
package com.norsano.fnb.staff.domain.model.parameter.order

import com.google.gson.annotations.SerializedName

data class SPParamOderLoyalty (
    @SerializedName("loyalty_card")
    val spParamOderLoyalty: SPParamOrderDetailLoyalty? = null
)
