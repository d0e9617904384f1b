/*
 * Nests the role details under a role key when Gson serializes it.
 */
package com.norsano.fnb.staff.domain.model.parameter.staff

import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPParamRole(
    val role: SPParamRoleDetail = SPParamRoleDetail()
): ModelEntity()
