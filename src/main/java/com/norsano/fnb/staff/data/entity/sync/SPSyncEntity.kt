package com.norsano.fnb.staff.data.entity.sync

import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * One queued sync record as stored. Every field has a default, and diffValue is the only field
 * that may be null.
 */
data class SPSyncEntity(
    @Expose
    val syncId: String = "",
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
    @Expose
    val timeUpdate: Long = 0,
    @Expose
    val diffValue: String? = null
) : ModelEntity()
