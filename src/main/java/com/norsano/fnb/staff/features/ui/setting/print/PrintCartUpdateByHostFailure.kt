/*
 * Failure handler for printing a cart update by host; it ignores the failure and does nothing.
 */
package com.norsano.fnb.staff.features.ui.setting.print

import com.norsano.fnb.staff.core.exception.Failure

internal object PrintCartUpdateByHostFailure : (Failure) -> Unit {
    override fun invoke(it: Failure) {
    }
}
