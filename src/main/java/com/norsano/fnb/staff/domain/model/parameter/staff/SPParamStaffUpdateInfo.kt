/*
 * Wraps a staff update under the "staff" key and turns it into an SPUserRequestRaw by delegating
 * to SPStaffUpdateModel.mapToUser.
 */
package com.norsano.fnb.staff.domain.model.parameter.staff

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.staff.SPUserRequestRaw

data class SPParamStaffUpdateInfo(
    @SerializedName("staff")
    val staffInfo: SPStaffUpdateModel
) {
    fun mapToAccountRequest(): SPUserRequestRaw {
        return SPUserRequestRaw(staffInfo.mapToUser())
    }
}
