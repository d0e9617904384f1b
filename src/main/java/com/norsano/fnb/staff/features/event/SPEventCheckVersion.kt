/*
 * An EventBus event with no payload; its class alone is the signal.
 */
package com.norsano.fnb.staff.features.event

class SPEventCheckVersion : EventBus.Event()
