/*
 * Gson-serialized loyalty details of an order. loyaltyPointId is written under the loyalty_card_id
 * key; both point counts default to 0 and the text fields to null.
 */
package com.norsano.fnb.staff.domain.model.parameter.order

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPParamOrderDetailLoyalty(

    @SerializedName("loyalty_card_id")
    val loyaltyPointId: String? = null,
    @SerializedName("loyalty_point")
    val loyaltyPoint: Int = 0,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("total_point")
    val totalPoint: Int? = 0

) : ModelEntity()
