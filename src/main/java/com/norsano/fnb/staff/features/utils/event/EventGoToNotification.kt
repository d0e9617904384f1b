package com.norsano.fnb.staff.features.utils.event

import com.norsano.fnb.staff.features.event.EventBus

/**
 * A notification was opened: type ("cart", "order", "kitchen", "qr_order") and objectId say what
 * to show, action what happened, subTitle the text for a dialog about it.
 */
class EventGoToNotification(
    val objectId: String,
    val type: String?,
    val action: String?,
    val subTitle: String
) : EventBus.Event()
