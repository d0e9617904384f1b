package com.norsano.fnb.staff.data.entity.qr_order

import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * Stored form of a QR order. Here table holds the table object as a JSON string, which
 * SPQrOrderMapper writes and reads.
 */
data class SPQrOrderEntity(
    @Expose
    val clientId: String = "",
    @Expose
    val content: String? = null,
    @Expose
    val createdOn: Long? = null,
    @Expose
    val messageStatus: String? = null,
    @Expose
    val table: String? = null,
    @Expose
    val title: String? = null,
    @Expose
    val type: String? = null
) : ModelEntity()
