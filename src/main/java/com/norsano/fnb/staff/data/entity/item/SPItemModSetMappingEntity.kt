/*
 * Room entity, also serialized through Gson, that links an item to a modifier set in a store, with
 * an order number, timestamps, a dirty value and a soft-delete flag.
 */
package com.norsano.fnb.staff.data.entity.item

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.Expose

/**
 * The primary key is client_id alone, so two rows with the same clientId cannot coexist whatever
 * their item or modifier set; dirty has no ColumnInfo, so its column is named dirty.
 */
@Entity(tableName = "sp_item_mod_set_mapping", primaryKeys = ["client_id"])
data class SPItemModSetMappingEntity(
    @ColumnInfo(name = "client_id")
    @Expose
    val clientId: String = "",
    @ColumnInfo(name = "store_id")
    @Expose
    val storeId: Int = 0,
    @ColumnInfo(name = "item_id")
    @Expose
    val itemId: String = "",//id of item
    @ColumnInfo(name = "modify_set_id")
    @Expose
    val modSetId: String = "",//id of modifier set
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
    var isDeleted: Boolean = false,
    @ColumnInfo(name = "order_number")
    @Expose
    var orderNumber:Int=0
)
