package com.norsano.fnb.staff.data.entity.order

import com.google.gson.annotations.Expose

data class SPOrderCartCancelEntity(
    @Expose val clientId: String = "",
    @Expose val storeId: Int = 0,
    @Expose val cartId: String = "",
    @Expose val amount: Double = 0.0,
    @Expose val objectType: String = "",
    @Expose val reason: String = "",
    @Expose val createdOn: Long = 0,
    @Expose val userId: String? = "",
    @Expose val userType: String? = "",
    @Expose val userName: String? = "",
    @Expose val fullName: String? = "",
    @Expose val dirty: Int = 0,
    @Expose var isDeleted: Boolean = false,
    @Expose val confirmUserId: String? = "",
    @Expose val confirmUserType: String? = "",
    @Expose val confirmUserName: String? = "",
    @Expose val confirmFullName: String? = "",
)
