/*
 * Forwards each Failure it is invoked with to handlerFailure on the DeliveryTwoFragment supplied
 * at construction, so that fragment handles the error.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.delivery

import com.norsano.fnb.staff.core.exception.Failure

class ConfirmFailureHandler(private val fragment: DeliveryTwoFragment) : (Failure) -> Unit{
    override fun invoke(failure: Failure) {
        fragment.handlerFailure(failure)
    }
}
