package com.norsano.fnb.staff.features.utils.event

import com.norsano.fnb.staff.domain.model.notification.SPMNotification
import com.norsano.fnb.staff.features.event.EventBus

/**
 * New notifications, for the notification list to add on top.
 */
class EventDetailNotification(val list: List<SPMNotification>) : EventBus.Event()
