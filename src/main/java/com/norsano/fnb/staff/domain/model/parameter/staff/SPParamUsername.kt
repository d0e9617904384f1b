package com.norsano.fnb.staff.domain.model.parameter.staff

/**
 * Login form input for SPStaffLoginByUsenameUseCase.
 */
data class SPParamUsername(
    val username: String = "",
    val password: String = ""
)
