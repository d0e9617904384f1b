/*
 * Failure handler for printing a cancelled cart; it ignores the failure and does nothing.
 */
package com.norsano.fnb.staff.features.ui.setting.print

import com.norsano.fnb.staff.core.exception.Failure

internal object PrintCartCancelFailure : (Failure) -> Unit {
    override fun invoke(it: Failure) {
    }
}
