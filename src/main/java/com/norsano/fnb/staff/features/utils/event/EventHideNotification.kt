package com.norsano.fnb.staff.features.utils.event

import com.norsano.fnb.staff.features.event.EventBus

/**
 * isHide: no notification category is on for staff, so the home screen hides its entry.
 */
class EventHideNotification(val isHide: Boolean) : EventBus.Event()
