/*
 * A store setting holding one mutable active flag, off by default.
 */
package com.norsano.fnb.staff.domain.model.setting_store

data class SPMKitchenSetting(
    var active: Boolean = false
) : SPMStoreSettingModel()
