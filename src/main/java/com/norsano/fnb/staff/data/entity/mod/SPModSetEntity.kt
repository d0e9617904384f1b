/*
 * Holds one modifier set per row of the Room table sp_mod_set. Its fields carry @Expose, so Gson
 * includes them when it is set to serialize only exposed fields.
 */
package com.norsano.fnb.staff.data.entity.mod

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * Rows are keyed only by client_id, so two sets with the same client_id map to one row whatever
 * their store_id. Quantities default to 0 and 9999, and allowMultiQuantity is stored as an Int.
 */
@Entity(tableName = "sp_mod_set", primaryKeys = ["client_id"])
data class SPModSetEntity(
    @ColumnInfo(name = "client_id")
    @Expose val clientId: String = "",
    @ColumnInfo(name = "store_id")
    @Expose val storeId: Int = 0,
    @Expose val name: String = "",
    @ColumnInfo(name = "stock_type")
    @Expose val stockType: String? = "",
    @ColumnInfo(name = "min_quantity")
    @Expose val minQuantity: Int = 0,
    @ColumnInfo(name = "max_quantity")
    @Expose val maxQuantity: Int = 9999,
    @ColumnInfo(name = "allow_multiple_quantity")
    @Expose val allowMultiQuantity: Int = 0,
    @ColumnInfo(name = "created_on")
    @Expose val createdOn: Long? = 0L,
    @ColumnInfo(name = "modified_on")
    @Expose val modifiedOn: Long? = 0L,
    @Expose val dirty: Int = 0,
    @ColumnInfo(name = "is_deleted")
    @Expose var isDeleted :Boolean = false,
    @ColumnInfo(name = "order_number")
    @Expose var orderNumber: Int = 0
) : ModelEntity() {
}
