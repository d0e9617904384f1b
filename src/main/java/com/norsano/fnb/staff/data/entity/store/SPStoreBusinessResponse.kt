/*
 * Holds a store's business details parsed from JSON, with showInOrder defaulting to true,
 * companyName to an empty string and the rest to null when built through the constructor.
 */
package com.norsano.fnb.staff.data.entity.store

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPStoreBusinessResponse(
    var address: String? = null,
    @SerializedName("branch_name")
    var branchName: String? = null,
    @SerializedName("show_in_order")
    var showInOrder: Boolean = true,
    @SerializedName("company_name")
    var companyName: String = "",
    @SerializedName("registration_number")
    var registrationNumber: String? = null,
    @SerializedName("tax_number")
    var taxNumber: String? = null
) : ModelEntity()
