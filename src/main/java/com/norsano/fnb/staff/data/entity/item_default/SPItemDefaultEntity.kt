package com.norsano.fnb.staff.data.entity.item_default

import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * Fields are nullable so they can be absent, and defaultItemMapping holds the mapping list as JSON
 * text.
 */
data class SPItemDefaultEntity(
    @Expose
    val clientId: String = "",
    @Expose
    val name: String? = null,
    @Expose
    val createdOn: Long? = null,
    @Expose
    val active: Boolean? = null,
    @Expose
    val defaultItemMapping: String? = null
) : ModelEntity()
