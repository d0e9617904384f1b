/*
 * Nests the staff details under a staff key when Gson serializes it.
 */
package com.norsano.fnb.staff.domain.model.parameter.staff

import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPParamStaff(
    val staff: SPParamStaffDetail = SPParamStaffDetail()
) : ModelEntity()
