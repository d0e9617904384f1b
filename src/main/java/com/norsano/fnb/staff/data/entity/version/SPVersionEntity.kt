/*
 * Defines the Room table sp_versions: one row per client_id, holding a version key and value with
 * its store, update time and flags.
 */
package com.norsano.fnb.staff.data.entity.version

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.Expose

/**
 * client_id alone is the primary key, so two rows with the same client_id conflict even when their
 * version_key differs. dirty has no ColumnInfo, so its column is named dirty.
 */
@Entity(tableName = "sp_versions", primaryKeys = ["client_id"])
data class SPVersionEntity(
    @ColumnInfo(name = "client_id")
    @field:Expose val clientId: String = "",
    @ColumnInfo(name = "store_id")
    @field:Expose val storeId: Int = 0,
    @ColumnInfo(name = "version_key")
    @field:Expose val versionKey: String = "",
    @ColumnInfo(name = "version_value")
    @field:Expose val versionValue: Int = 0,
    @ColumnInfo(name = "update_time")
    @field:Expose val updateTime: Long = 0L,
    @field:Expose val dirty: Int = 0,
    @ColumnInfo(name = "is_deleted")
    @field:Expose var isDeleted: Boolean = false,
) {
    /**
     * These strings must match the tableName and the store_id ColumnInfo above, since they name
     * the same table and column.
     */
    companion object {
        const val TABLE_NAME = "sp_versions"
        const val STORE_ID = "store_id"
    }
}
