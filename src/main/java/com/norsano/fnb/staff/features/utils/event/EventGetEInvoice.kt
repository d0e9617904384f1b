package com.norsano.fnb.staff.features.utils.event

import com.norsano.fnb.staff.domain.model.e_invoice.SPMEInvoice
import com.norsano.fnb.staff.features.event.EventBus

/**
 * The e-invoice filled in on the e-invoice screen, handed back to the payment screens.
 */
class EventGetEInvoice(val eInvoice: SPMEInvoice) : EventBus.Event()
