/*
 * Defines the Room row for the "sp_sync" table, one pending sync record per sync_id. It is also
 * serializable through Gson: every field is marked @Expose, so all of them are included when the
 * serializer honors that annotation.
 */
package com.norsano.fnb.staff.data.entity.sync

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * sync_id is the sole primary key, so inserting a second row with the same id collides with the
 * first instead of adding another row.
 */
@Entity(tableName = "sp_sync", primaryKeys = ["sync_id"])
data class SPSyncEntity(
    @ColumnInfo(name = "sync_id")
    @Expose
    val syncId: String = "",
    @ColumnInfo(name = "client_id")
    @Expose
    val clientId: String = "",
    @Expose
    val modified: Long = 0,
    @Expose
    val type: String = "",
    @Expose
    val status: Int = 0,
    @Expose
    val retry: Int = 0,
    @Expose
    val priority: Int = 0,
    @Expose
    val action: String = "",
    @Expose
    val response: String = "",
    @ColumnInfo(name = "time")
    @Expose
    val timeUpdate: Long = 0,
    @ColumnInfo(name = "diff_value")
    @Expose
    val diffValue: String? = null
) : ModelEntity()
