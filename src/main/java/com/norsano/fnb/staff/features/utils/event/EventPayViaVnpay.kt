/*
 * Data event with a nullable order id and a points flag defaulting to false.
 */
package com.norsano.fnb.staff.features.utils.event

data class EventPayViaVnpay(var orderId: String?, var isUsePoint: Boolean = false)
