/*
 * Picks display text for an error, using a localized message when the title is internal server
 * error and the raw description otherwise.
 */
package com.norsano.fnb.staff.data.remote.api

import android.content.Context

import com.norsano.fnb.staff.R

data class AhamoveErr(val title: String?, val description: String?) {
    fun getDesc(context: Context): String? {
        // The match ignores case and surrounding spaces, so " Internal Server Error " matches; a
        // null title never matches, and description, possibly null, is returned.
        return if (title?.lowercase()?.trim() == "internal server error") {
            "${context.getString(R.string.service_pack_not_supported)}"
        } else {
            description
        }
    }

    fun getDescBill(context: Context): String? {
        return if (title?.lowercase()?.trim() == "internal server error") {
            "${context.getString(R.string.some_thing_wrong)}"
        } else {
            description
        }
    }

}
