/*
 * Same SPPrintAgainData list payload as SPEventPrintAgainMessage, kept as a separate event type.
 */
package com.norsano.fnb.staff.features.event

import com.norsano.pos.model.SPPrintAgainData

class SPEventPrintConnectMessage(val data: List<SPPrintAgainData>) :EventBus.Event()
