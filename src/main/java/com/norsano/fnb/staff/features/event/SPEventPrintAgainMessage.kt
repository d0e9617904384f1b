/*
 * An EventBus event carrying a read-only list of SPPrintAgainData entries.
 */
package com.norsano.fnb.staff.features.event

import com.norsano.pos.model.SPPrintAgainData

class SPEventPrintAgainMessage(val data: List<SPPrintAgainData>) :EventBus.Event()
