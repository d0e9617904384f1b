/*
 * Code store setting value with one flag, activeCode, which defaults to false.
 */
package com.norsano.fnb.staff.domain.model.setting_store

data class SPMStoreSettingCodeSetting(
    var activeCode: Boolean = false
) : SPMStoreSettingModel()
