/*
 * Data event carrying one non-null object id string, compared by value.
 */
package com.norsano.fnb.staff.features.utils.event

data class EventUpdateCustomer(var objectId: String)
