/*
 * Carries a success flag, with a message that defaults to empty and a resource id that defaults to
 * -1.
 */
package com.norsano.fnb.staff.features.ui.financial.create

data class CreateFinancialStatus(
    val isSuccess: Boolean,
    val msg: String = "",
    val resId: Int = -1
)
