/*
 * Turns a failed KBank order update into a toast that carries the server's message.
 */
package com.norsano.fnb.staff.features.ui.home

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.features.event.SPEventToastOrder

internal class UpdateOrderKBankFailure(private val activity: HomeActivity) :
    Function1<Failure, Unit> {
    override fun invoke(failure: Failure) {
        // Only ServerError is matched; with no else branch, every other Failure gives no feedback
        // at all.
        when (failure) {
            is Failure.ServerError -> activity.showToast(
                SPEventToastOrder(
                    0,
                    true,
                    failure.message,
                    false,
                    false
                )
            )
        }
    }
}
