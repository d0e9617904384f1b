package com.norsano.fnb.staff.features.utils.event

/**
 * The e-invoice screen was left without an invoice.
 */
data class EventCancelEInvoice(var isCancel: Boolean)
