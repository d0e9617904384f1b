/*
 * Receives the switch-host success flag and does nothing with it.
 */
package com.norsano.fnb.staff.features.ui.home

internal object DataSwitchHostSuccess : Function1<Boolean, Unit> {
    override fun invoke(success: Boolean) {
    }
}
