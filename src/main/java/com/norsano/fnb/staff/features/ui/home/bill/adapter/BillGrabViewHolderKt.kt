/*
 * Maps a cancellation status code, held in the receiver string, to a localised message.
 */
@file:JvmName("BillGrabViewHolderKt")

package com.norsano.fnb.staff.features.ui.home.bill.adapter

import android.content.Context

import com.norsano.fnb.staff.R

fun String.mapWithStatusCancelled(context: Context?): String {
    // No resource can be read without a context, so an empty string is returned.
    if (context == null) return ""

    // Codes must match exactly, including case. For example, "CANCELLED_DRIVER" gives the
    // shipper-cancel string, while any unknown code, lowercase forms included, gives the generic
    // cart-cancel title.
    val value = when (this) {
        "UNALLOCATED" -> context.getString(R.string.no_shipper)
        "CANCELLED_DRIVER" -> context.getString(R.string.shipper_cancel_order)
        "CANCELLED_PASSENGER" -> context.getString(R.string.customer_cancel)
        "CANCELLED_OPERATOR" -> context.getString(R.string.system_cancel)
        else -> context.getString(R.string.title_cart_cancel)
    }
    return value
}
