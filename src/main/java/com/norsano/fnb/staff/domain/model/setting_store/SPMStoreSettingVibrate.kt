/*
 * Holds the mutable vibrate settings: an enable flag, two flags stored under dine_type and
 * take_away, quantity defaulting to 16, and columnCount (key column_quantity) defaulting to 4.
 */
package com.norsano.fnb.staff.domain.model.setting_store

import com.google.gson.annotations.SerializedName

data class SPMStoreSettingVibrate(
    var enable: Boolean = false,
    @SerializedName("dine_type")
    var applyForDineType: Boolean = true,
    @SerializedName("take_away")
    var applyForTakeAway: Boolean = true,
    var quantity: Int = 16,
    @SerializedName("column_quantity")
    var columnCount: Int = 4,
) : SPMStoreSettingModel()
