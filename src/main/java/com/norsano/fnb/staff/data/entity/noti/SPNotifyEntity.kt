/*
 * Room row for one notification in table sp_notification, keyed by client_id alone. Most columns
 * are nullable. The data and message_users columns hold JSON text that SPNotifyMapper writes and
 * parses back into lists.
 */
package com.norsano.fnb.staff.data.entity.noti

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * Because client_id is the whole primary key, two rows with the same client_id cannot coexist in
 * this table.
 */
@Entity(tableName = "sp_notification", primaryKeys = ["client_id"])
data class SPNotifyEntity(
    @ColumnInfo(name = "client_id")
    @Expose
    val clientId: String = "",

    @Expose
    val action: String? = null,

    @Expose
    val actor_id: String? = null,

    @Expose
    val actor_name: String? = null,

    @Expose
    val category: String? = null,

    @Expose
    val client_time: Long? = null,

    @Expose
    val content: String? = null,

    @Expose
    val content_en: String? = null,

    @Expose
    val created_on: Long? = null,

    @Expose
    val data: String? = null,

    @Expose
    val mark_read: Boolean? = null,

    @Expose
    val message_category: String? = null,

    @Expose
    val message_users: String? = null,

    @Expose
    val store_id: String? = null,

    @Expose
    val subject: String? = null,

    @Expose
    val subject_en: String? = null,

    @Expose
    val type: String? = null,

    @Expose
    val object_id: String? = null
) : ModelEntity()
