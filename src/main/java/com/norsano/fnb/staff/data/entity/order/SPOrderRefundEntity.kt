package com.norsano.fnb.staff.data.entity.order

import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * modifiedOn and paymentMethodType may be null here; the mapper turns them into -1 and an empty
 * string. refundValue is a Double here but a BigDecimal in the domain model, so amounts pass
 * through binary floating point.
 */
data class SPOrderRefundEntity(
    @Expose
    val clientId: String = "",
    @Expose
    val storeId: Int = 0,
    @Expose
    val orderId: String = "",
    @Expose
    val paymentId: String = "",
    @Expose
    val paymentMethodId: String = "",
    @Expose
    val paymentMethodName: String = "",
    @Expose
    val reason: String = "",
    @Expose
    val refundStatus: String = "",
    // Số tiền hoàn
    @Expose
    val refundValue: Double = 0.0,
    @Expose
    val createdOn: Long = 0L,
    @Expose
    val modifiedOn: Long? = 0L,
    @Expose
    val clientTime: Long = 0,
    @Expose
    val dirty: Int = 0,
    @Expose
    var isDeleted: Boolean = false,
    @Expose
    val userId: String? = null,
    @Expose
    val userType: String? = null,
    @Expose
    val userName: String? = null,
    @Expose
    val fullName: String? = null,

    @Expose
    val cashId : String? = null,

    @Expose
    val confirmUserId: String? = null,
    @Expose
    val confirmUserType: String? = null,
    @Expose
    val confirmUserName: String? = null,
    @Expose
    val confirmFullName: String? = null,
    @Expose
    val paymentMethodType: String? = ""
) : ModelEntity()
