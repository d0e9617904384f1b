/*
 * Defines the Room row for one variant chosen on an order item. It is stored in
 * sp_order_item_variants and linked to its order, store and item by plain id columns. Every field
 * has a default, so an instance can be built with no arguments, and rawPrice, timeUnit and
 * timeBlock are nullable but default to non-null values.
 */
package com.norsano.fnb.staff.data.entity.order

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.Expose

/**
 * The key is client_id alone, so variant rows need distinct client ids across all orders, and no
 * foreign keys tie them to their order or item.
 */
@Entity(tableName = "sp_order_item_variants", primaryKeys = ["client_id"])
data class SPOrderItemVariantEntity(
    @ColumnInfo(name = "client_id")
    @Expose val clientId: String = "",
    @ColumnInfo(name = "order_id")
    @Expose val orderId: String = "",
    @ColumnInfo(name = "store_id")
    @Expose val storeId: Int = 0,
    @ColumnInfo(name = "order_item_id")
    @Expose val orderItemId: String = "",
    @ColumnInfo(name = "order_variant_id")
    @Expose val orderVariantId: String = "",
    @ColumnInfo(name = "order_variant_name")
    @Expose val orderVariantName: String = "",
    @ColumnInfo(name = "unit_price")
    @Expose val unitPrice: Double = 0.0,
    @ColumnInfo(name = "raw_price")
    @Expose val rawPrice: Double? = 0.0,
    @Expose val dirty: Int = 0,
    @ColumnInfo(name = "is_deleted")
    @Expose var isDeleted: Boolean = false,
    @Expose val code: String? = null,
    @ColumnInfo(name = "time_unit")
    @Expose val timeUnit: String? = "",
    @ColumnInfo(name = "time_block")
    @Expose val timeBlock: Long? = 0L
)
