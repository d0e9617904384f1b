/*
 * Gson model for the area and table a QR order belongs to. Every field is nullable and defaults to
 * null, so a missing key leaves its value null.
 */
package com.norsano.fnb.staff.data.entity.qr_order

import com.google.gson.annotations.SerializedName

data class SPTableQrOrderResponse(
    @SerializedName("area_id") val areaId: String? = null,
    @SerializedName("area_name") val areaName: String? = null,
    @SerializedName("table_id") val tableId: String? = null,
    @SerializedName("table_name") val tableName: String? = null,
)
