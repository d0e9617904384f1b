/*
 * Room row that ties an order to a table and its area, with every field marked @Expose for Gson.
 * isDeleted is the only var, so it can be flipped on an existing instance, while dirty is carried
 * as an Int.
 */
package com.norsano.fnb.staff.data.entity.order

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

@Entity(tableName = "sp_order_tables", primaryKeys = ["client_id"])
data class SPOrderTableEntity(
    @ColumnInfo(name = "client_id")
    @Expose val clientId: String = "",
    @ColumnInfo(name = "server_id")
    @Expose val serverId: String = "",
    @ColumnInfo(name = "store_id")
    @Expose val storeId: Int = 0,
    @ColumnInfo(name = "order_id")
    @Expose val orderId : String = "",
    @ColumnInfo(name = "area_id")
    @Expose val areaId : String = "",
    @ColumnInfo(name = "area_name")
    @Expose val areaName : String = "",
    @ColumnInfo(name = "table_id")
    @Expose val tableId : String = "",
    @ColumnInfo(name = "table_name")
    @Expose val tableName : String = "",
    @Expose val dirty: Int = 0,
    @ColumnInfo(name = "is_deleted")
    @Expose  var isDeleted: Boolean = false
) : ModelEntity()
