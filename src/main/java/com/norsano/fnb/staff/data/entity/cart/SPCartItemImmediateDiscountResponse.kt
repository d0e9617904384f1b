/*
 * Holds one item-level discount parsed by Gson: a name, a type, a reason and two Double amounts.
 */
package com.norsano.fnb.staff.data.entity.cart

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * Every parameter has a default, so absent keys keep "", 0.0 or null, but an explicit JSON null
 * still overrides them.
 */
data class SPCartItemImmediateDiscountResponse(
    @SerializedName("item_discount_name")
    val itemDiscountName : String?= "",
    @SerializedName("item_discount_type")
    val itemDiscountNameType : String?= "",
    @SerializedName("item_discount_value")
    val itemDiscountValue : Double?= null,
    @SerializedName("item_discounted_value")
    val itemDiscountedValue : Double?= 0.0,
    @SerializedName("item_discount_reason")
    val itemDiscountReason: String?= ""

    ) : ModelEntity()
