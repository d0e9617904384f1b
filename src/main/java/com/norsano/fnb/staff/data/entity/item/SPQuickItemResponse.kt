/*
 * Wraps the single item response returned for a quick item.
 */
package com.norsano.fnb.staff.data.entity.item

data class SPQuickItemResponse(
    val item: SPItemResponse
)
