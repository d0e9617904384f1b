/*
 * Pairs an immutable string id with a reassignable integer color id.
 */
package com.norsano.fnb.staff.features.ui.list_customer

data class ColorRawChart(
    val resId: String,
    var colorId: Int
)
