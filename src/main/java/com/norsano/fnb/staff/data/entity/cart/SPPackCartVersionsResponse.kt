/*
 * Wraps a list of cart version records, which is empty when versions is absent.
 */
package com.norsano.fnb.staff.data.entity.cart

data class SPPackCartVersionsResponse(
        val versions: List<SPParamCartVersion> = listOf()
)
