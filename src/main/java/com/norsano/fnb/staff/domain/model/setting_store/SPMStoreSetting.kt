package com.norsano.fnb.staff.domain.model.setting_store

import com.norsano.fnb.staff.domain.model.Model

/**
 * Simple bean for a store setting, it contains the key and value information
 */
data class SPMStoreSetting(
    var clientId: String = "",
    val settingKey: String = "",
    val spStoreValueModel: SPMStoreSettingModel = SPMStoreSettingModel(),
    val dirty: Int = 0,
    var isDeleted: Boolean = false,
    val createdOn: Long = 0,
    val modifiedOn: Long = 0
) : Model()
