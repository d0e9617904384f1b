package com.norsano.fnb.staff.domain.model.setting_store

import com.google.gson.annotations.SerializedName

/**
 * Entries are looked up by id with firstOrNull, so with duplicate ids only the first counts.
 */
data class SPMStoreSettingDisplayKitchenPrint(
    @SerializedName("value")
    val values: MutableList<SPMStoreSettingDisplayKitchenValue> = mutableListOf()
) : SPMStoreSettingModel()
