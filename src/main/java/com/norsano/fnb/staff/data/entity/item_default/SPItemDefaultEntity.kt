/*
 * Stores a default-item set as a Room row, keeping its whole mapping list as one JSON string
 * column.
 */
package com.norsano.fnb.staff.data.entity.item_default

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * client_id alone is the primary key, and every other column is nullable, so a row may hold only
 * its identifier.
 */
@Entity(tableName = "sp_item_default", primaryKeys = ["client_id"])
data class SPItemDefaultEntity(
    @ColumnInfo(name = "client_id")
    @Expose
    val clientId: String = "",
    @Expose
    val name: String? = null,
    @ColumnInfo(name = "created_on")
    @Expose
    val createdOn: Long? = null,
    @Expose
    val active: Boolean? = null,
    @ColumnInfo(name = "default_item_mappings")
    @Expose
    val defaultItemMapping: String? = null
) : ModelEntity()
