/*
 * Room row describing a role per client and store, with creation and modification stamps as Longs,
 * a dirty flag and a deletion flag.
 */
package com.norsano.fnb.staff.data.entity.staff

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * Rows are keyed on client_id alone, so two roles with equal clientId but different store_id share
 * one key.
 */
@Entity(tableName = "sp_rules", primaryKeys = ["client_id"])
data class SPRoleEntity(
    @ColumnInfo(name = "client_id")
    @Expose
    val clientId: String = "",

    @ColumnInfo(name = "store_id")
    @Expose
    val storeId: String = "",

    @Expose
    val name: String = "",

    @Expose
    val description: String = "",

    @ColumnInfo(name = "created_on")
    @Expose
    val createdOn: Long = 0L,

    @ColumnInfo(name = "modified_on")
    @Expose
    val modifiedOn: Long = 0L,

    @Expose
    val permissions: String = "",

    @Expose
    val dirty: Int = 0,

    @ColumnInfo(name = "is_deleted")
    @Expose
    var isDeleted: Boolean = false
) : ModelEntity()
