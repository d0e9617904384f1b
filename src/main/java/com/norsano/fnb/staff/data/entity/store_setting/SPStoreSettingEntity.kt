package com.norsano.fnb.staff.data.entity.store_setting

import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPStoreSettingEntity(
    @Expose
    val clientId: String = "",
    @Expose
    val storeId: Int = 0,
    @Expose
    val settingKey: String = "",
    @Expose
    val settingValue: String = "",
    @Expose
    val createdOn: Long = 0,
    @Expose
    val modifiedOn: Long = 0,
    @Expose
    val dirty: Int = 0,
    @Expose
    var isDeleted: Boolean = false
) : ModelEntity()
