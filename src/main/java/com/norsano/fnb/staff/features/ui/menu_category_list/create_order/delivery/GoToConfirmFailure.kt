/*
 * Forwards a Failure to the fragment's handlerFailure, so the failure callback can be passed as a
 * plain function.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.delivery

import com.norsano.fnb.staff.core.exception.Failure

internal class GoToConfirmFailure constructor(
        private val fragment: DeliveryFragment
) : (Failure) -> Unit {

    override fun invoke(failure: Failure) {
        fragment.handlerFailure(failure)
    }
}
