package com.norsano.fnb.staff.data.entity.order

import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * All fields default, so a no-argument instance is possible. Money is stored as Double and becomes
 * BigDecimal only in the mapper. isDeleted is the only mutable field.
 */
data class SPOrderPaymentEntity(
    @Expose val clientId: String = "",
    @Expose val serverId: String = "",
    @Expose val storeId: Int = 0,
    @Expose val orderId: String = "",
    @Expose val moneyCollected: Double = 0.0,
    @Expose val moneyRounding: Double = 0.0,
    @Expose val moneyTip: Double = 0.0,
    @Expose val moneyTopay: Double = 0.0,
    @Expose val moneyDebit: Double = 0.0,
    @Expose val note: String = "",
    @Expose val receiptNumber: String = "",
    @Expose val paymentMethodId: String = "",
    @Expose val paymentMethodName: String = "",
    @Expose val paymentMethodType: String? = null,
    @Expose val referenceNumber: String = "",
    @Expose val paymentStatus: String = "",
    @Expose val clientTime: Long = 0,
    @Expose val dirty: Int = 0,
    @Expose var isDeleted: Boolean = false,
    @Expose val depositMoney: Double? = 0.0,
    @Expose val deviceId: String? = ""
) : ModelEntity()
