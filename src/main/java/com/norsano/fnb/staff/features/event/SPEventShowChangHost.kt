/*
 * An EventBus event with no payload, the counterpart type to SPEventBackChangHost.
 */
package com.norsano.fnb.staff.features.event

class SPEventShowChangHost : EventBus.Event()
