/*
 * Describes one discount applied to an order, both as a Room row in sp_order_discounts and as a
 * Gson-exposable object. Every property has a default, so Kotlin also provides a no-argument
 * constructor. Money amounts are Doubles here, and financialStatus and discountReason are the only
 * properties that can be null.
 */
package com.norsano.fnb.staff.data.entity.order

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * client_id alone is the key, so two discounts with the same clientId cannot both be stored, even
 * if they belong to different orders; quantity and dirty take their column names from the property
 * names.
 */
@Entity(tableName = "sp_order_discounts", primaryKeys = ["client_id"])
data class SPOrderDiscountEntity(
        @ColumnInfo(name = "client_id")
        @Expose
        val clientId: String = "",

        @ColumnInfo(name = "server_id")
        @Expose
        val serverId: String = "",

        @ColumnInfo(name = "store_id")
        @Expose
        val storeId: Int = 0,

        @ColumnInfo(name = "order_id")
        @Expose
        val orderId: String = "",

        @ColumnInfo(name = "discount_id")
        @Expose
        val discountId: String = "",

        @ColumnInfo(name = "discount_type")
        @Expose
        val discountType: String = "",

        @ColumnInfo(name = "discounted_value")
        @Expose
        val discountedValue: Double = 0.0,

        @ColumnInfo(name = "discount_name")
        @Expose
        val discountName: String = "",

        @Expose
        val quantity: Int = 0,

        @ColumnInfo(name = "discount_value")
        @Expose
        val discountValue: Double = 0.0,

        @Expose
        val dirty: Int = 0,

        @ColumnInfo(name = "is_deleted")
        @Expose
        var isDeleted: Boolean = false,

        @ColumnInfo(name = "loyalty_point")
        @Expose
        var pointLoyalty: Int = 0,

        @ColumnInfo(name = "financial_status")
        @Expose
        var financialStatus: String? = null,

        @ColumnInfo(name = "discount_reason")
        @Expose
        var discountReason: String? = null
) : ModelEntity()
