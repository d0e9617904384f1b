package com.norsano.fnb.staff.data.entity.tax

import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPOrderTaxEntity(
    @field:Expose val orderId: String = "",
    @field:Expose var clientId: String = "",
    @field:Expose var address: String = "",
    @field:Expose var branchName: String = "",
    @field:Expose var companyName: String = "",
    @field:Expose var registrationNumber: String = "",
    @field:Expose var taxNumber: String = "",
    @field:Expose var includeTaxToBill: Boolean = false,
    @field:Expose var showInOrder: Boolean = false,
    @field:Expose var storeId: Int = 0,
    @field:Expose var name: String = "",
    @field:Expose var percentage: Double = 0.0,
    @field:Expose var createOn: Long = 0,
    @field:Expose var modifiedOn: Long = 0,
    @field:Expose var active: Boolean = true,
    @field:Expose val taxedValue: Double = 0.0,
    @field:Expose var isDeleted: Boolean = false,
    @field:Expose val dirty: Int = 0,
    @field:Expose var type: String? = "",
) : ModelEntity()
