/*
 * Holds one menu row as Room reads it from a query, including item and discount counts. Each
 * property takes the result column named in its ColumnInfo; name has none, so it reads the column
 * called name.
 */
package com.norsano.fnb.staff.data.entity.menu

import androidx.room.ColumnInfo
import com.google.gson.annotations.Expose

/**
 * Every property has a default, so the class can be built with no arguments. isDeleted is the only
 * var, so it can change after construction.
 */
data class SPMenuWithObject(
    @ColumnInfo(name = "item_count")
    @Expose
    val itemCount: Int = 0,
    @ColumnInfo(name = "discount_count")
    @Expose
    val discountCount: Int = 0,
    @ColumnInfo(name = "modified_on")
    @Expose
    val modifiedOn: Long? = null,
    @ColumnInfo(name = "created_on")
    @Expose
    val createdOn: Long = 0,
    @ColumnInfo(name = "image_path")
    @Expose
    val imagePath: String? = null,
    @ColumnInfo(name = "order_number")
    @Expose
    val orderNumber: Int = 0,
    val name: String = "",
    @ColumnInfo(name = "icon_default")
    @Expose
    val iconDefault: String? = "",
    @ColumnInfo(name = "client_id")
    @Expose
    val clientId: String = "",
    @ColumnInfo(name = "store_id")
    @Expose
    val storeId: Int = 0,
    @ColumnInfo(name = "image_name")
    @Expose
    val imageName: String = "",
    @Expose
    val dirty: Int = 0,
    @ColumnInfo(name = "is_deleted")
    @Expose
    var isDeleted: Boolean = false,
)
