/*
 * Holds the result of a PIN check: whether the PIN matched, whether cancelling the cart is
 * allowed, and the staff found, if any.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.staff

import com.norsano.fnb.staff.domain.model.staff.SPMStaff

data class ValidPin(
    val isPinCorrect : Boolean = false,
    val isHasPermissionCancelCart : Boolean = false,
    var staff : SPMStaff? = null
)
