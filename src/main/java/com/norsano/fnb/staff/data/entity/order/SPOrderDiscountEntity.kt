package com.norsano.fnb.staff.data.entity.order

import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPOrderDiscountEntity(
        @Expose
        val clientId: String = "",

        @Expose
        val serverId: String = "",

        @Expose
        val storeId: Int = 0,

        @Expose
        val orderId: String = "",

        @Expose
        val discountId: String = "",

        @Expose
        val discountType: String = "",

        @Expose
        val discountedValue: Double = 0.0,

        @Expose
        val discountName: String = "",

        @Expose
        val quantity: Int = 0,

        @Expose
        val discountValue: Double = 0.0,

        @Expose
        val dirty: Int = 0,

        @Expose
        var isDeleted: Boolean = false,

        @Expose
        var pointLoyalty: Int = 0,

        @Expose
        var financialStatus: String? = null,

        @Expose
        var discountReason: String? = null
) : ModelEntity()
