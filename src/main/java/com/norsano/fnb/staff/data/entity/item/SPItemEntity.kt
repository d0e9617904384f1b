/*
 * Defines the Room row for the sp_items table, one row per item, holding the item's text, type,
 * stock, category, kitchen, tax and channel data. Every property has a default, so the class can
 * be built with no arguments. Every property also carries @Expose, so Gson includes it when
 * serializing only exposed fields. Properties without @ColumnInfo use their own names as column
 * names.
 */
package com.norsano.fnb.staff.data.entity.item

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * client_id alone is the key, so two entities that share a client id refer to the same row.
 */
@Entity(tableName = "sp_items", primaryKeys = ["client_id"])
data class SPItemEntity(
    @ColumnInfo(name = "client_id")
    @Expose
    val clientId: String = "",
    @ColumnInfo(name = "store_id")
    @Expose
    val storeId: Int = 0,
    @Expose
    val name: String = "",
    @Expose
    val description: String = "",
    @ColumnInfo(name = "item_type")
    @Expose
    val itemType: String = "",
    @ColumnInfo(name = "stock_type")
    @Expose
    var stockType: String = "",
    @Expose
    val color: String = "",
    @ColumnInfo(name = "stock_unit_id")
    @Expose
    val stockUnitId: String? = null,
    @ColumnInfo(name = "category_id")
    @Expose
    val categoryId: String? = null,
    @ColumnInfo(name = "image_path")
    @Expose
    val imagePath: String = "",
    @Expose
    val prefix: String = "",

    @ColumnInfo(name = "created_on")
    @Expose
    val createdOn: Long = 0,

    @ColumnInfo(name = "modified_on")
    @Expose
    val modifiedOn: Long? = 0,
    @ColumnInfo(name = "stamp_print")
    @Expose
    val printStamp: Int? = 0,

    @ColumnInfo(name = "kitchen_id")
    @Expose
    val kitchenId: String? = "",
    @Expose
    val dirty: Int = 0,
    @ColumnInfo(name = "is_deleted")
    @Expose
    var isDeleted: Boolean = false,
    @Expose
    val tax: Double? = 0.0,
    @ColumnInfo(name = "sub_kitchen_ids")
    @Expose
    val subKitchenIds: String? = "",
    @Expose
    val channels: String? = ""
) : ModelEntity()
