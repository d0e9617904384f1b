/*
 * Data event carrying only a nullable order id, compared by value.
 */
package com.norsano.fnb.staff.features.utils.event

data class EventPayVnpayPointSucess(var orderId: String?)
