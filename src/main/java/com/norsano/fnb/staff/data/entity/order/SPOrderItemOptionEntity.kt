/*
 * Room row for one option attached to an order item, keyed by client_id alone, so two options with
 * the same client id share one primary key. The key and value columns have no ColumnInfo, so they
 * take the property names.
 */
package com.norsano.fnb.staff.data.entity.order

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

@Entity(tableName = "sp_order_item_options", primaryKeys = ["client_id"])
data class SPOrderItemOptionEntity(
    @ColumnInfo(name = "client_id")
    @Expose val clientId: String = "",
    @ColumnInfo(name = "order_id")
    @Expose val orderId: String? = "",
    @ColumnInfo(name = "order_item_id")
    @Expose val orderItemId: String? = "",
    @ColumnInfo(name = "object_id")
    @Expose val objectId: String? = "",
    @Expose val key: String? = "",
    @Expose val value: Double? = 0.0,
    @ColumnInfo(name = "option_class")
    @Expose val optionClass: String? = ""
) : ModelEntity()
