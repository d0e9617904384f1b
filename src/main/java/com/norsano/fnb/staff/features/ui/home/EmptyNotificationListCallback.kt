/*
 * Receives a notification list and ignores it; empty or non-empty, nothing happens.
 */
package com.norsano.fnb.staff.features.ui.home

import com.norsano.fnb.staff.domain.model.notification.SPMNotification

internal object EmptyNotificationListCallback : Function1<List<SPMNotification>, Unit> {
    override fun invoke(notifications: List<SPMNotification>) {

    }
}
