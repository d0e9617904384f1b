/*
 * After a cancel-order call returns, posts a cancel-order update event on the default EventBus
 * carrying the order's client id.
 */
package com.norsano.fnb.staff.features.ui.bill_managment.detail

import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.features.utils.event.EventUpdate
import org.greenrobot.eventbus.EventBus

internal class CancelOrderSuccessHandler(private val order: SPMOrder) :
    (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        // Posted whatever the success flag is, so subscribers are told even when it is false.
        EventBus.getDefault().post(EventUpdate(EventUpdate.UPDATE_CANCEL_ORDER, order.clientId))
    }
}
