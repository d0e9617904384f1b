package com.norsano.fnb.staff.data.entity.tax

import com.google.gson.annotations.Expose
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
data class SPTaxEntity(
    @Expose
    var active: Boolean = true,

    @Expose
    var clientId: String = "",

    @Expose
    var includeTaxToBill: Boolean = false,

    @Expose
    var storeId: Int = 0,

    @Expose
    var name: String = "",

    @Expose
    var percentage: Double = 0.0,

    @Expose
    var createOn: Long = 0,

    @Expose
    var modifiedOn: Long = 0,

    @Expose
    val type: String? = null
) : ModelEntity()
