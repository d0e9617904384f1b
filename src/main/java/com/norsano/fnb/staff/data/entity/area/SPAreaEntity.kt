package com.norsano.fnb.staff.data.entity.area

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * Area row: one area of the store's floor plan; its tables are rows of sp_tables.
 */
@Entity(tableName = "sp_areas", primaryKeys = ["client_id"])
data class SPAreaEntity(
    @ColumnInfo(name = "client_id")
    @Expose val clientId: String = "",
    @ColumnInfo(name = "store_id")
    @Expose val storeId: Int = 0,
    @Expose val name: String = "",
    @ColumnInfo(name = "table_count")
    @Expose val tableCount: Int = 0,
    @ColumnInfo(name = "order_number")
    @Expose val orderNumber: Int = 0,
    @ColumnInfo(name = "created_on")
    @Expose val createdOn: Long = 0L,
    @ColumnInfo(name = "modified_on")
    @Expose val modifiedOn: Long = 0L,
    @Expose val dirty: Int = 0,
    @Expose var isDeleted: Boolean = false
) : ModelEntity()
