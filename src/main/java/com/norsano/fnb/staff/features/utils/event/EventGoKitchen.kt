package com.norsano.fnb.staff.features.utils.event

import com.norsano.fnb.staff.features.event.EventBus

/**
 * Asks the home screen to show its kitchen tab.
 */
class EventGoKitchen : EventBus.Event()
