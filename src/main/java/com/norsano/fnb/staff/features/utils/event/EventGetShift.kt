package com.norsano.fnb.staff.features.utils.event

import com.norsano.fnb.staff.features.event.EventBus

/**
 * A shift was opened; screens showing the cash of the shift read it again.
 */
class EventGetShift : EventBus.Event()
