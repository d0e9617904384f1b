/*
 * Shows the same cancel-failed toast on the detail bill fragment for any failure from a
 * cancel-order call.
 */
package com.norsano.fnb.staff.features.ui.bill_managment.detail

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.features.event.SPEventToastOrder

internal class CancelOrderFailureHandler(private val fragment: DetailBillFragment) :
    (Failure) -> Unit {
    /**
     * The failure is not inspected, so every kind of failure gives the same message.
     */
    override fun invoke(it: Failure) {
        fragment.showToast(
            SPEventToastOrder(
                R.string.cancel_failed
            )
        )
    }
}
