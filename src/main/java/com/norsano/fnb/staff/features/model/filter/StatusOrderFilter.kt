/*
 * Filter option carrying an order status string, selectable through FilterRaw.
 */
package com.norsano.fnb.staff.features.model.filter

class StatusOrderFilter(val status: String = "") : FilterRaw() {
}
