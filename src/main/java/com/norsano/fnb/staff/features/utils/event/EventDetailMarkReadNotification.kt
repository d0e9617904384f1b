package com.norsano.fnb.staff.features.utils.event

import com.norsano.fnb.staff.domain.model.notification.SPMNotification
import com.norsano.fnb.staff.features.event.EventBus

/**
 * Notifications that were marked read, for the notification list to update.
 */
class EventDetailMarkReadNotification(val list: List<SPMNotification>) : EventBus.Event()
