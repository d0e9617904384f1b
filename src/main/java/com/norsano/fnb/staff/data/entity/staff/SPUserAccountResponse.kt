/*
 * Wraps the account body found under the response's user key; a missing key leaves an all-default
 * body.
 */
package com.norsano.fnb.staff.data.entity.staff

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPUserAccountResponse(
    @SerializedName("user")
    val user: SPUserAccountResponseBody = SPUserAccountResponseBody()
): ModelEntity()
