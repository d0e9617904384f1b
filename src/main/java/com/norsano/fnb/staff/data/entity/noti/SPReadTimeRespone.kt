/*
 * Response body whose read_time JSON array is parsed into ReadTime entries.
 */
package com.norsano.fnb.staff.data.entity.noti

import com.google.gson.annotations.SerializedName

data class SPReadTimeRespone(
    @SerializedName("read_time")
    val read_time: List<ReadTime>? = listOf()
)
