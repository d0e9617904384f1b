/*
 * Filter option carrying a dine type string, selectable through FilterRaw.
 */
package com.norsano.fnb.staff.features.model.filter

class DineTypeFilter(val type: String = "") : FilterRaw() {
}
