/*
 * Holds one store setting as a string key and value row in the Room table sp_store_settings, with
 * timestamps, an integer dirty marker and a deletion flag, which is the only mutable field.
 */
package com.norsano.fnb.staff.data.entity.store_setting

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * The primary key is client_id alone, so two rows with the same clientId conflict even if their
 * storeId or settingKey differ.
 */
@Entity(tableName = "sp_store_settings", primaryKeys = ["client_id"])
data class SPStoreSettingEntity(
    @ColumnInfo(name = "client_id")
    @Expose
    val clientId: String = "",
    @ColumnInfo(name = "store_id")
    @Expose
    val storeId: Int = 0,
    @ColumnInfo(name = "setting_key")
    @Expose
    val settingKey: String = "",
    @ColumnInfo(name = "setting_value")
    @Expose
    val settingValue: String = "",
    @ColumnInfo(name = "created_on")
    @Expose
    val createdOn: Long = 0,
    @ColumnInfo(name = "modified_on")
    @Expose
    val modifiedOn: Long = 0,
    @Expose
    val dirty: Int = 0,
    @ColumnInfo(name = "is_deleted")
    @Expose
    var isDeleted: Boolean = false
) : ModelEntity()
