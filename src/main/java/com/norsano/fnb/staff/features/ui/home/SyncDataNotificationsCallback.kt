/*
 * Receives a synced notification list and ignores it; the list size makes no difference.
 */
package com.norsano.fnb.staff.features.ui.home

import com.norsano.fnb.staff.domain.model.notification.SPMNotification

internal object SyncDataNotificationsCallback : Function1<List<SPMNotification>, Unit> {
    override fun invoke(notifications: List<SPMNotification>) {

    }
}
