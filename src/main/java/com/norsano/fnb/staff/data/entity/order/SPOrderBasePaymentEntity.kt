package com.norsano.fnb.staff.data.entity.order

import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * Every field has a default, so the class can be built with no arguments.
 */
data class SPOrderBasePaymentEntity(
        val paymentMethodName: String = "",
        val orderId: String = "",
        val receiptNumber: String = ""
) : ModelEntity()
