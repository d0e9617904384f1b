/*
 * Turns any failure of the paid check into a false answer for handle.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.core.exception.Failure

internal class SPCartManageViewModelCheckOrderPaidFailure(private val handle: (Boolean) -> Unit) : (Failure) -> Unit {
    override fun invoke(it: Failure) {
       handle(false)
    }
}
