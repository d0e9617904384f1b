package com.norsano.fnb.staff.features.utils.event

/**
 * Order orderId has been marked as paid.
 */
data class EventMaskIdPaid(var orderId: String)
