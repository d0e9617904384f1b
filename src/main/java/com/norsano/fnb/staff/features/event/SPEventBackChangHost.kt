/*
 * An EventBus event with no payload, so receivers can only tell it apart by its class.
 */
package com.norsano.fnb.staff.features.event

class SPEventBackChangHost : EventBus.Event()
