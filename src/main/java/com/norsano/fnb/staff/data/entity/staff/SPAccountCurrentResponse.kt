/*
 * Wraps the current account, read from the JSON key account; the mapper reaches it through user.
 */
package com.norsano.fnb.staff.data.entity.staff

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPAccountCurrentResponse(
    @SerializedName("account")
    val user: SPAccountCurrentResponseBody = SPAccountCurrentResponseBody()
): ModelEntity()
