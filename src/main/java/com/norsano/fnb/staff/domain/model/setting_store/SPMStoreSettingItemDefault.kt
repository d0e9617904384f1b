/*
 * Carries one Gson-mapped active flag, which is false when not set.
 */
package com.norsano.fnb.staff.domain.model.setting_store

import com.google.gson.annotations.SerializedName

data class SPMStoreSettingItemDefault(
    @SerializedName("active")
    val active: Boolean = false
) : SPMStoreSettingModel()
