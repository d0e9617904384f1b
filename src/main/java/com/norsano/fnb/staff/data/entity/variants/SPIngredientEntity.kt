/*
 * Defines the Room table sp_ingredient, which stores ingredients with their store, item and object
 * references, stock, low-stock threshold and created and modified timestamps.
 */
package com.norsano.fnb.staff.data.entity.variants

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * Rows are keyed on client_id alone, while store_id is an ordinary column; name, description,
 * stock and dirty use their property names as columns. Every field carries Expose, so Gson
 * configured to require it includes them all, and isDeleted, the only var, can be flipped in
 * place.
 */
@Entity(tableName = "sp_ingredient", primaryKeys = ["client_id"])
data class SPIngredientEntity(
    @ColumnInfo(name = "client_id")
    @Expose
    val clientId: String = "",
    @ColumnInfo(name = "store_id")
    @Expose
    val storeId: Int = 0,
    @Expose
    val name: String = "",
    @Expose
    val description: String? = "",
    @ColumnInfo(name = "item_id")
    @Expose
    val itemId: String? = "",
    @ColumnInfo(name = "threshold_low")
    @Expose
    val thresholdLow: Double? = 0.0,
    @ColumnInfo(name = "object_id")
    @Expose
    val objectId: String = "",
    @ColumnInfo(name = "object_type")
    @Expose
    val objectType: String = "",
    @Expose
    val stock: Double? = 0.0,
    @ColumnInfo(name = "stock_unit_id")
    @Expose
    val stockUnitId: String? = "",
    @ColumnInfo(name = "created_on")
    @Expose
    val createdOn: Long = 0,
    @ColumnInfo(name = "modified_on")
    @Expose
    val modifiedOn: Long? = 0,
    @Expose
    val dirty: Int = 0,

    @ColumnInfo(name = "is_deleted")
    @Expose
    var isDeleted: Boolean = false
) : ModelEntity()
