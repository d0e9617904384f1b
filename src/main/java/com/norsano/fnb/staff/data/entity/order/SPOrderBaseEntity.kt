package com.norsano.fnb.staff.data.entity.order

import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPOrderBaseEntity(
    @Expose
    val clientId: String = "",
    val dineType: String = "",
    val clientTime: Long = 0L,
    val status: String = "",
    val financialStatus: String = "",
    val totalPrice: Double = 0.0,
    val receiptNumber: String = "",
    val cashier: String = "",
    val paymentMethodName: String = "",
    var isDeleted: Boolean = false,
    var name: String = ""

) : ModelEntity()
