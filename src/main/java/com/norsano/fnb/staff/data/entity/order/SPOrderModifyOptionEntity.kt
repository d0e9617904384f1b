package com.norsano.fnb.staff.data.entity.order

import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * isDeleted is the only var, so a row can be marked deleted in place. The mapper never sets
 * storeId, so it stays 0.
 */
data class SPOrderModifyOptionEntity(
        @Expose
        val clientId: String = "",
        @Expose
        val storeId : Int = 0,
        @Expose
        val orderId: String = "",
        @Expose
        val orderItemId: String = "",
        @Expose
        val modOptionId: String = "",
        @Expose
        val modOptionName: String = "",
        @Expose
        val modQuantity: Int = 0,
        @Expose
        val modSetId: String = "",
        @Expose
        val modSetName: String = "",
        @Expose
        val unitPrice: Double = 0.0,
        @Expose
        val dirty: Int = 0,
        @Expose
        var isDeleted: Boolean = false
): ModelEntity()
