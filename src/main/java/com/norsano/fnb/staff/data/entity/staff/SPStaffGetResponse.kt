/*
 * Wraps the single staff record returned under the JSON "staff" key.
 */
package com.norsano.fnb.staff.data.entity.staff

import com.google.gson.annotations.SerializedName

data class SPStaffGetResponse (
    @SerializedName("staff")
    val staff: SPStaffResponse
)
