package com.norsano.fnb.staff.data.entity.order

import com.google.gson.annotations.Expose

/**
 * Every field has a default, so partial data still builds an instance; only isDeleted can change
 * afterwards.
 */
data class SPPaymentMethodEntity(
    @Expose val clientId: String = "",
    @Expose val serverId: String = "",
    @Expose val storeId: Int = 0,
    @Expose val name : String = "",
    @Expose val orderNumber : Int = 0,
    @Expose val primaryMethod : Int =0,
    @Expose val active : Int = 0,
    @Expose val type: String = "",
    @Expose val dirty: Int = 0,
    @Expose var isDeleted: Boolean = false
)
