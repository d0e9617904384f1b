/*
 * Forwards the Boolean to the optional handle, then posts a sync message on the default EventBus.
 */
package com.norsano.fnb.staff.features

import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage

internal class UpdateCartNew(private val handle: ((Boolean) -> Unit)?) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        handle?.invoke(success)
        // This also runs when success is false or handle is null.
        EventBus.getDefault().post(SPEventSyncMessage(44))
    }
}
