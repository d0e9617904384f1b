package com.norsano.fnb.staff.data.entity.kitchen

import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPKitchenEntity(
    @Expose
    val clientId: String = "",
    @Expose
    val name: String = "",
    @Expose
    val quantity: Int? = 0,
    @Expose
    val createdOn: Long? = 0,
    @Expose
    val modifiedOn: Long? = 0,
    @Expose
    val primary: Boolean? = false,
    @Expose
    val printNumber: Int? = 0
) : ModelEntity() {
}
