/*
 * Carries the cart to cancel and an optional staff member, which is null unless a value is set
 * later through the mutable property.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.cart

import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.staff.SPMStaff

data class ParamsCancelCart(
    val cart: SPMCart,
    var staff: SPMStaff? = null
)
