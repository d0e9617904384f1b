package com.norsano.fnb.staff.data.entity.customers

import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * Every field has a default, so an instance can be built from only some arguments. merchantId
 * defaults to -1 rather than 0, and isDeleted is the only field that can change after
 * construction.
 */
data class SPCustomersEntity(
        @Expose val clientId: String = "",
        @Expose val storeId: Int = 0,
        @Expose val merchantId: Int = -1,
        @Expose val lastName: String = "",
        @Expose val firstName: String = "",
        @Expose val email: String = "",
        @Expose val phone: String = "",
        @Expose val note: String = "",
        @Expose val lastOrderId: String = "",
        @Expose val lastOrderName: String = "",
        @Expose val orderCount: Int = 0,
        @Expose val totalSpent: Double = 0.0,
        @Expose val acceptsMarketing: Boolean = false,
        @Expose val state: String = "",
        @Expose val tag: String = "",
        @Expose val tagAliases: String = "",
        @Expose val defaultAddressId: String = "",
        @Expose val createdOn: Long = 0,
        @Expose val modifiedOn: Long? = 0,
        @Expose val dirty: Int = 0,
        @Expose var isDeleted: Boolean = false
) : ModelEntity()
