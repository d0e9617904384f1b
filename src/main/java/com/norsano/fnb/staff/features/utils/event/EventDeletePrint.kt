package com.norsano.fnb.staff.features.utils.event

/**
 * The server deleted the order print objectId.
 */
data class EventDeletePrint(var objectId: String)
