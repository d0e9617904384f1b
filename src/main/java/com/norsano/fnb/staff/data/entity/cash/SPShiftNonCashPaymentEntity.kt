package com.norsano.fnb.staff.data.entity.cash

import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * Amounts are held as Double here, while the domain model uses BigDecimal;
 * SPShiftNonCashPaymentMapper converts between the two.
 */
data class SPShiftNonCashPaymentEntity constructor(
    @Expose val clientId: String = "",
    @Expose val cashId: String = "",
    @Expose val paymentMethodId: String = "",
    @Expose val paymentMethodName: String = "",
    @Expose val type: String = "",
    @Expose val income: Double = 0.0,
    @Expose val expense: Double = 0.0,
    @Expose val revenue: Double = 0.0,
    @Expose val createdOn: Long = 0,
    @Expose val modifiedOn: Long = 0
) : ModelEntity()
