/*
 * Defines the Room row in sp_menu_object_mapping that links a menu, through menuId, to an object
 * identified by objectId and objectType, with an orderNumber. Rows are keyed by client_id, and
 * serverId is stored as a separate integer column.
 */
package com.norsano.fnb.staff.data.entity.menu

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * client_id alone is the key, so one menu and object pair may appear in several rows with
 * different client ids; unlike in SPMenuEntity, modifiedOn here is non-null and defaults to 0.
 */
@Entity(tableName = "sp_menu_object_mapping", primaryKeys = ["client_id"])
data class SPMenuObjectMapEntity(
        @ColumnInfo(name = "client_id")
        @field:Expose
        val clientId: String = "",

        @ColumnInfo(name = "server_id")
        @field:Expose
        val serverId: Int = 0,

        @ColumnInfo(name = "store_id")
        @field:Expose
        val storeId: Int = 0,

        @ColumnInfo(name = "menu_id")
        @field:Expose
        val menuId: String = "",

        @ColumnInfo(name = "object_id")
        @field:Expose
        val objectId: String = "",

        @ColumnInfo(name = "object_type")
        @field:Expose
        val objectType: String = "",

        @ColumnInfo(name = "order_number")
        @field:Expose
        val orderNumber: Int = 0,

        @ColumnInfo(name = "created_on")
        @field:Expose
        val createdOn: Long = 0,

        @ColumnInfo(name = "modified_on")
        @field:Expose
        val modifiedOn: Long = 0,

        @field:Expose
        val dirty: Int = 0,

        @ColumnInfo(name = "is_deleted")
        @field:Expose
        var isDeleted: Boolean = false // MenuObject đã bị xoá phía client
) : ModelEntity()
