/*
 * Accepts a failure and drops it without any effect.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.core.exception.Failure

internal object SPCartManageViewModelCheckOrderPaidIgnore : (Failure) -> Unit{
    override fun invoke(it: Failure) {

    }

}
