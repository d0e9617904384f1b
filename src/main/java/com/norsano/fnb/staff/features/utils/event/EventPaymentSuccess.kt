/*
 * Plain, non-data event with one Boolean flag that defaults to false.
 */
package com.norsano.fnb.staff.features.utils.event

class EventPaymentSuccess(var fromOtherDevice: Boolean = false)
