/*
 * Defines the Room row for a menu in the sp_menus table, with every column also marked @Expose so
 * Gson keeps it when expose filtering is on. Every property has a default, so a no-argument
 * instance can be built; iconType is the only property whose default is null. SPMenuEntityMapper
 * converts this row to and from the domain SPMMenu.
 */
package com.norsano.fnb.staff.data.entity.menu

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * client_id is the only primary key, so inserting a second row with the same client_id conflicts
 * with the first, and the DAO's conflict strategy decides the outcome; name and dirty lack
 * ColumnInfo, so their columns take the property names.
 */
@Entity(tableName = "sp_menus", primaryKeys = ["client_id"])
data class SPMenuEntity(
        @ColumnInfo(name = "client_id")
        @field:Expose
        val clientId: String = "",

        @ColumnInfo(name = "icon_default")
        @field:Expose
        val iconDefault: String? = "",

        @field:Expose
        val name: String = "",

        @ColumnInfo(name = "store_id")
        @field:Expose
        val storeId: Int = 0,

        @ColumnInfo(name = "image_path")
        @field:Expose
        val imagePath: String? = "",

        @ColumnInfo(name = "item_count")
        @field:Expose
        val itemCount: Int = 0,

        @ColumnInfo(name = "discount_count")
        @field:Expose
        val discountCount: Int = 0,

        @ColumnInfo(name = "order_number")
        @field:Expose
        val orderNumber: Int = 0,

        @ColumnInfo(name = "created_on")
        @field:Expose
        val createOn: Long = 0,

        @ColumnInfo(name = "modified_on")
        @field:Expose
        val modifyOn: Long? = 0,

        @ColumnInfo(name = "image_name")
        @field:Expose
        val imageName: String? = "",

        @field:Expose
        val dirty: Int = 0,

        @ColumnInfo(name = "is_deleted")
        @field:Expose
        var isDeleted: Boolean = false,

        @ColumnInfo(name = "icon_type")
        @field:Expose
        val iconType: String? = null
) : ModelEntity() {
}
