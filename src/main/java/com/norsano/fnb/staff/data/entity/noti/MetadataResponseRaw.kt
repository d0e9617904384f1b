/*
 * Parcelable paging metadata for a response; @Parcelize generates the Parcel code, and no field is
 * nullable.
 */
package com.norsano.fnb.staff.data.entity.noti

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MetadataResponseRaw(
    val limit: Int,
    val page: Int,
    val total: Int,
    val total_price: Double,
    val version: Int
) : Parcelable
