package com.norsano.fnb.staff.data.entity.customers

import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPCustomerAddressEntity(
    @Expose
    val clientId: String = "",
    @Expose
    val storeId: Int = 0,
    @Expose
    val customerId: String = "",
    @Expose
    val country: String = "",
    @Expose
    val countryCode: String = "",
    @Expose
    val zipCode: String = "",
    @Expose
    val province: String = "",
    @Expose
    val provinceCode: String = "",
    @Expose
    val district: String = "",
    @Expose
    val districtCode: String = "",
    @Expose
    val address: String = "",
    @Expose
    val createdOn: Long = 0,
    @Expose
    val modifiedOn: Long? = 0,
    @Expose
    val dirty: Int = 0,
    @Expose
    var isDeleted: Boolean = false

    ): ModelEntity()
