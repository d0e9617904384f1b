package com.norsano.fnb.staff.data.entity.version

import com.google.gson.annotations.Expose

data class SPVersionEntity(
    @field:Expose val clientId: String = "",
    @field:Expose val storeId: Int = 0,
    @field:Expose val versionKey: String = "",
    @field:Expose val versionValue: Int = 0,
    @field:Expose val updateTime: Long = 0L,
    @field:Expose val dirty: Int = 0,
    @field:Expose var isDeleted: Boolean = false,
)
