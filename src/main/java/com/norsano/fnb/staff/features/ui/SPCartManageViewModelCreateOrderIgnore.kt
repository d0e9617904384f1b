/*
 * Accepts a create-order failure and drops it without any effect.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.core.exception.Failure

internal object SPCartManageViewModelCreateOrderIgnore : (Failure) -> Unit {
    override fun invoke(it: Failure) {

    }
}
