/*
 * Failure handler whose invoke ignores the failure it is given, so calling it does nothing.
 */
package com.norsano.fnb.staff.features.ui.setting.print

import com.norsano.fnb.staff.core.exception.Failure

internal object HandleUpdatePrintInfoFailure : (Failure) -> Unit {
    override fun invoke(it: Failure) {
    }
}
