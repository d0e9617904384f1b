package com.norsano.fnb.staff.data.entity.order

import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPOrderEntity(
    @Expose
    val clientId: String = "",
    @Expose
    val serverId: String = "",
    @Expose
    val storeId: Int = 0,
    @Expose
    val name: String = "",
    @Expose
    val customerCount: Int = 0,
    @Expose
    val user_id: String = "",
    @Expose
    val user_type: String = "",
    @Expose
    val cashierName: String = "",
    @Expose
    val note: String = "",
    @Expose
    val deviceId: String = "",
    @Expose
    val customerId: String = "",
    @Expose
    val dineType: String = "",
    @Expose
    val shipment: String = "",
    @Expose
    val orderType: String = "",
    @Expose
    val orderTime: Long = 0,
    @Expose
    val clientTime: Long = 0,
    @Expose
    val status: String = "",
    @Expose
    val financialStatus: String = "",
    @Expose
    val cartId: String = "",
    @Expose
    val cashId: String? = null,
    @Expose
    val createdOn: Long = 0,
    @Expose
    val modifiedOn: Long = 0,
    @Expose
    val totalItemPrice: Double = 0.0,
    @Expose
    val totalDiscount: Double = 0.0,
    @Expose
    val totalPrice: Double = 0.0,
    @Expose
    val dirty: Int = 0,
    @Expose
    var isDeleted: Boolean = false,
    @Expose
    val staffName: String? = null,
    @Expose
    val shippingMethodType: String? = null,
    @Expose
    val isUseLoyalty: Boolean? = false,
    @Expose
    val loyalty: String? = null,
    @Expose
    val customerInfo: String? = null,
    @Expose
    val tables: String? = null,
    @Expose
    val printTime: Int? = null,
    @Expose
    val deviceNamePrint: String? = null,
    @Expose
    val startCashId: String? = null,
    val debtStatus: String? = null,
    val dcrDebts: String? = null
) : ModelEntity()
