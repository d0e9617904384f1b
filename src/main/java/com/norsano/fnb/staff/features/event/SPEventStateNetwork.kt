/*
 * An EventBus event carrying one StateNetwork value, which ranges from NONE through
 * SYNCING_COMPLETE.
 */
package com.norsano.fnb.staff.features.event

class SPEventStateNetwork(val state: StateNetwork) : EventBus.Event()
