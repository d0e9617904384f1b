/*
 * Room row for one table in the "sp_tables" table, keyed by clientId alone. It holds layout
 * position (offsetx, offsety, rotation), timestamps, a dirty flag, a soft-delete flag and an order
 * number. SPTableEntityMapper converts it to and from the domain SPMTable. Every field has a
 * default, so Kotlin generates a no-argument constructor.
 */
package com.norsano.fnb.staff.data.entity.area

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * Table Entity
 * */
@Entity(tableName = "sp_tables", primaryKeys = ["client_id"])
data class SPTableEntity(
    @ColumnInfo(name = "client_id")
    @Expose val clientId: String = "",
    @ColumnInfo(name = "store_id")
    @Expose val storeId: Int = 0,
    @Expose val name: String = "",
    @ColumnInfo(name = "area_id")
    @Expose val areaId: String = "",
    @Expose val size: String = "",
    @Expose val type: String = "",
    @Expose val seats: String = "",
    @Expose val offsetx: Float = 0f,
    @Expose val offsety: Float = 0f,
    @Expose val rotation: Float = 0f,
    @ColumnInfo(name = "created_on")
    @Expose val createdOn: Long = 0L,
    @ColumnInfo(name = "modified_on")
    @Expose val modifiedOn: Long = 0L,
    @Expose val dirty: Int = 0,
    @Expose var isDeleted: Boolean = false,
    @ColumnInfo(name = "order_number")
    @Expose val orderNumber: Int = 0
) : ModelEntity() {
    /**
     * Lets queries name the table without repeating the string.
     */
    companion object {
        const val TABLE_NAME = "sp_tables"
    }
}
