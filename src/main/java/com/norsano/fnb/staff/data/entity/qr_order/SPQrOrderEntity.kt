/*
 * Room table row for a QR order, keyed by client_id. Its table column holds the table details as a
 * JSON string that SPQrOrderMapper parses and writes.
 */
package com.norsano.fnb.staff.data.entity.qr_order

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * clientId defaults to an empty string, so a row built without an id still has a non-null primary
 * key.
 */
@Entity(tableName = "sp_qr_order", primaryKeys = ["client_id"])
data class SPQrOrderEntity(
    @ColumnInfo(name = "client_id")
    @Expose
    val clientId: String = "",
    @Expose
    val content: String? = null,
    @ColumnInfo(name = "created_on")
    @Expose
    val createdOn: Long? = null,
    @ColumnInfo(name = "message_status")
    @Expose
    val messageStatus: String? = null,
    @Expose
    val table: String? = null,
    @Expose
    val title: String? = null,
    @Expose
    val type: String? = null
) : ModelEntity()
