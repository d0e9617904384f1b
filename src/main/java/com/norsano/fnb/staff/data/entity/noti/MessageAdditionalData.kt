/*
 * Gson model of extra notification data: per-user read times plus badge counts for cart orders,
 * shipping, kitchen receipts and notifications.
 */
package com.norsano.fnb.staff.data.entity.noti

import com.google.gson.annotations.SerializedName

/**
 * Fields are mutable and nullable; a count missing from the JSON stays null rather than zero.
 */
data class MessageAdditionalData(
    @SerializedName("read_times")
    var read_time: List<ReadTime>?,
    @SerializedName("cart_order_count")
    var cart_order_count : Int?,
    @SerializedName("shipping_count")
    var shipping_count : Int?,
    @SerializedName("kitchen_receipt_count")
    var kitchen_receipt_count: Int?,
    @SerializedName("notification_count")
    var notification_count: Int?
)
