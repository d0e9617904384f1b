/*
 * Posts an EventUpdateListNotification through the EventBus imported from the app's own
 * features.event package.
 */
package com.norsano.fnb.staff.features.ui.home

import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.utils.event.EventUpdateListNotification

internal object UpdateListNotificationPost : Function0<Unit> {
    override fun invoke() {
        EventBus.getDefault()
            .post(
                EventUpdateListNotification()
            )
    }
}
