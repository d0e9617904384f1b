/*
 * EventBus event that carries one object id string and nothing else.
 */
package com.norsano.fnb.staff.features.utils.event

import com.norsano.fnb.staff.features.event.EventBus

class EventUpdateMarkReadNotification(var objectId: String): EventBus.Event()
