/*
 * Posts a sync message built with the value 9 on the default event bus; the discount toggle
 * handler schedules it with a delay.
 */
package com.norsano.fnb.staff.features.ui.home

import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage

object CheckDiscountSyncAction : () -> Unit {
    override fun invoke() {
        EventBus.getDefault().post(SPEventSyncMessage(9))
    }
}
