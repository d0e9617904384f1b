/*
 * Per-field error message lists; any key missing from the JSON stays null.
 */
package com.norsano.fnb.staff.data.remote.api

data class Errors(
    var phone: List<String>? = null,
    var base: List<String>? = null,
    var ahamove: List<String>? = null,
    var cart: List<String>? = null
)
