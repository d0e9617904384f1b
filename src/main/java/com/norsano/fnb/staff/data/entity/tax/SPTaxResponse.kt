package com.norsano.fnb.staff.data.entity.tax

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * Represent a tax, fee object
 * @property active [Boolean] is tax, fee enable or not
 * @property clientId [String] client id
 * @property includeTaxToBill [Boolean] tax, fee is include in the bill or not
 * @property storeId [Int] store id
 * @property name [String] tax, fee name
 * @property percentage [Double] tax, fee percentage
 * */
data class SPTaxResponse(
    @SerializedName("client_id")
    var clientId: String = "",

    var createOn: Long = 0,

    @SerializedName("include_tax_to_bill")
    var includeTaxToBill: Boolean = false,

    @SerializedName("modified_on")
    var modifiedOn: Long = 0,

    var name: String = "",

    var percentage: Double = 0.0,

    @SerializedName("store_id")
    var storeId: Int = 0,

    @SerializedName("active")
    var active: Boolean = true,

    @SerializedName("type")
    var type: String? = ""
) : ModelEntity()
