/*
 * Room table keeping one row per order id; order_id is the sole primary key.
 */
package com.norsano.fnb.staff.data.entity.order

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.Expose

@Entity(tableName = "sp_order_print", primaryKeys = ["order_id"])
data class SPOrderPrintEntity(
    @ColumnInfo(name = "order_id")
    @Expose val orderId: String = ""
)
