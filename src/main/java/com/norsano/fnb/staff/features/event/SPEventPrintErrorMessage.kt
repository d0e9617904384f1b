/*
 * An EventBus event with no payload, recognised by its class alone.
 */
package com.norsano.fnb.staff.features.event

class SPEventPrintErrorMessage : EventBus.Event()
