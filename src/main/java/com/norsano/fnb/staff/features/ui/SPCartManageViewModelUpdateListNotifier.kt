/*
 * No-argument callback that posts a new EventUpdateListNotification on the default EventBus each
 * time it is invoked.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.utils.event.EventUpdateListNotification

internal object SPCartManageViewModelUpdateListNotifier : () -> Unit {

    override fun invoke() {
        EventBus.getDefault().post(EventUpdateListNotification())
    }
}
