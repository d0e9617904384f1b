/*
 * Booking-management store setting value: an integer plant and an optional, nullable type string.
 */
package com.norsano.fnb.staff.domain.model.setting_store

import com.google.gson.annotations.SerializedName

data class SPMStoreSettingBookingManagement(
    @SerializedName("plant")
    var plant: Int,
    @SerializedName("type")
    var type: String?
) : SPMStoreSettingModel()
