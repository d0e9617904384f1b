/*
 * Holds one order refund as a data class extending Model: the BigDecimal amount alongside ids,
 * payment method, reason, status, timestamps and the requesting and confirming users.
 */
package com.norsano.fnb.staff.domain.model.order

import com.norsano.fnb.staff.domain.model.Model
import java.math.BigDecimal

/**
 * Every property has a default, so it builds with no arguments; user and confirmation fields start
 * null, the rest empty, zero or false.
 */
data class SPMOrderRefund(
    var clientId: String = "",
    val storeId: Int = 0,
    var orderId: String = "",
    val paymentId: String = "",
    var paymentMethodId: String = "",
    var paymentMethodName: String = "",
    var reason: String = "",
    val refundStatus: String = "",
    var refundValue: BigDecimal = BigDecimal.ZERO,
    val createdOn: Long = 0L,
    val modifiedOn: Long = 0L,
    val clientTime: Long = 0L,
    val dirty: Int = 0,
    var isDeleted: Boolean = false,
    var receiptNumber: String = "",
    var userId: String? = null,
    var userType: String? = null,
    var userName: String? = null,
    var fullName: String? = null,
    var confirmUserId: String? = null,
    var confirmUserType: String? = null,
    var confirmUserName: String? = null,
    var confirmFullName: String? = null,
    var cashId: String? = null,
    var paymentMethodType: String = ""
)  : Model()
