/*
 * Receives the reset-print success value and does nothing with it.
 */
package com.norsano.fnb.staff.features.ui.home

internal object ResetDataCartPrintSuccess : Function1<Unit, Unit> {
    override fun invoke(result: Unit) {
    }
}
