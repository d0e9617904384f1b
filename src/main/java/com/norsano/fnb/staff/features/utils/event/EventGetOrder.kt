package com.norsano.fnb.staff.features.utils.event

/**
 * The server reports a payment on order objectId.
 */
data class EventGetOrder(var objectId: String)
