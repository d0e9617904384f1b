/*
 * Holds a cart's customer name, phone and social user id as mutable fields; only name may be null.
 */
package com.norsano.fnb.staff.data.entity.cart

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPCartCustomerInfo(
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("phone")
    var phone: String = "",
    @SerializedName("user_social_id")
    var userSocialId: String = ""
) : ModelEntity()
