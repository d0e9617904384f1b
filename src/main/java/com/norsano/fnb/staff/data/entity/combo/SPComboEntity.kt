/*
 * Defines the Room row stored in table sp_combos, keyed by client_id. Groups, variants and
 * channels are kept as plain strings, and channels and tax may be null. Every column has a
 * default, so a row can be built from any subset of fields.
 */
package com.norsano.fnb.staff.data.entity.combo

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * The only primary-key column is client_id, so each stored combo is identified by that value
 * alone.
 */
@Entity(tableName = "sp_combos", primaryKeys = ["client_id"])
data class SPComboEntity(
    @ColumnInfo(name = "client_id")
    @Expose val clientId: String = "",
    @Expose val color: String = "",
    @ColumnInfo(name = "image_path")
    @Expose val imagePath: String = "",
    @Expose val name: String = "",
    @Expose val price: Double = 0.0,
    @Expose val type: String = "",
    @Expose val groups: String = "",
    @Expose val variants: String = "",
    @ColumnInfo(name = "modified_on")
    @Expose val modifiedOn: Long = 0,
    @ColumnInfo(name = "created_on")
    @Expose val createdOn: Long = 0,
    @Expose val prefix: String = "",
    @Expose val channels: String? = "",
    @Expose val tax: Double? = 0.0
) : ModelEntity()
