/*
 * Defines the Room row for one modifier option applied to an order item, stored in
 * sp_order_modify_options and extending ModelEntity. The option and its set each keep a name next
 * to their id, and the price is a Double. SPOrderModifyOptionEntityMapper turns this row into
 * SPMOrderItemModifyOption and converts the price to BigDecimal.
 */
package com.norsano.fnb.staff.data.entity.order

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * Only client_id forms the key, and isDeleted is a var, so a loaded row can be flagged deleted
 * without building a copy.
 */
@Entity(tableName = "sp_order_modify_options", primaryKeys = ["client_id"])
data class SPOrderModifyOptionEntity(
        @ColumnInfo(name = "client_id")
        @Expose
        val clientId: String = "",
        @ColumnInfo(name = "store_id")
        @Expose
        val storeId : Int = 0,
        @ColumnInfo(name = "order_id")
        @Expose
        val orderId: String = "",
        @ColumnInfo(name = "order_item_id")
        @Expose
        val orderItemId: String = "",
        @ColumnInfo(name = "mod_option_id")
        @Expose
        val modOptionId: String = "",
        @ColumnInfo(name = "mod_option_name")
        @Expose
        val modOptionName: String = "",
        @ColumnInfo(name = "mod_quantity")
        @Expose
        val modQuantity: Int = 0,
        @ColumnInfo(name = "mod_set_id")
        @Expose
        val modSetId: String = "",
        @ColumnInfo(name = "mod_set_name")
        @Expose
        val modSetName: String = "",
        @ColumnInfo(name = "unit_price")
        @Expose
        val unitPrice: Double = 0.0,
        @Expose
        val dirty: Int = 0,
        @ColumnInfo(name = "is_deleted")
        @Expose
        var isDeleted: Boolean = false
): ModelEntity()
