/*
 * Defines a Room row for the sp_item_ingredient_mapping table; Expose on every field lets Gson
 * include them all when it only serializes Expose-marked fields.
 */
package com.norsano.fnb.staff.data.entity.item

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.Expose

/**
 * Rows are keyed by client_id alone, so ingredient and store ids may repeat; dirty takes its
 * property name as column, and only isDeleted is var, so other changes need copy().
 */
@Entity(tableName = "sp_item_ingredient_mapping", primaryKeys = ["client_id"])
data class SPIngredientMappingEntity(
        @ColumnInfo(name = "client_id")
        @Expose
        val clientId: String = "",
        @ColumnInfo(name = "ingredient_id")
        @Expose
        val ingredientId: String = "",
        @ColumnInfo(name = "store_id")
        @Expose
        val storeId: String = "",
        @ColumnInfo(name = "item_id")
    @Expose
        val itemId: String? = "",
        @ColumnInfo(name = "object_id")
        @Expose
        val objectId: String = "",
        @ColumnInfo(name = "object_type")
        @Expose
        val objectType: String = "",
        @ColumnInfo(name = "amount_consume")
        @Expose
        val amountConsume: Double? = 0.0,
        @ColumnInfo(name = "created_on")
        @Expose
        val createdOn: Long? = 0,
        @ColumnInfo(name = "modified_on")
        @Expose
        val modifiedOn: Long? = 0,
        @Expose
        val dirty: Int = 0,
        @ColumnInfo(name = "is_deleted")
        @Expose
        var isDeleted: Boolean = false
)
