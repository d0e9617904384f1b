package com.norsano.fnb.staff.data.entity.noti

import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * Stored read time for one client, user and type; clientId defaults to an empty string.
 */
data class SPReadTimeEntity(
    @Expose
    val clientId: String = "",

    @Expose
    val userId: String? = null,

    @Expose
    val type: String? = null,

    @Expose
    val time: Long? = null

) : ModelEntity()
