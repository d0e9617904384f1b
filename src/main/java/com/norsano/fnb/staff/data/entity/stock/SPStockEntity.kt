/*
 * Room row for a stock unit in table sp_stock_units, keyed by client_id; the two entity mappers
 * here convert it to and from SPMStockUnit, turning null usages, name and createdOn into 0, empty
 * or 0L.
 */
package com.norsano.fnb.staff.data.entity.stock

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * Only modifiedOn may be null, and only isDeleted is mutable.
 */
@Entity(tableName = "sp_stock_units", primaryKeys = ["client_id"])
data class SPStockEntity(
    @ColumnInfo(name = "client_id")
    @Expose
    val clientId: String = "",
    @ColumnInfo(name = "store_id")
    @Expose
    val storeId: Int = 0,
    @ColumnInfo(name = "ingredient_usage")
    @Expose
    val ingredientUsage: Int = 0,
    @ColumnInfo(name = "item_usage")
    @Expose
    val itemUsage: Int = 0,
    @Expose
    val name: String = "",
    @ColumnInfo(name = "created_on")
    @Expose
    val createdOn: Long = 0L,
    @ColumnInfo(name = "modified_on")
    @Expose
    val modifiedOn: Long? = 0L,
    @Expose
    val dirty: Int = 0,
    @ColumnInfo(name = "is_deleted")
    @Expose
    var isDeleted: Boolean = false
) : ModelEntity()
