/*
 * Identifies the area and table of a booking and formats them for display.
 */
package com.norsano.fnb.staff.domain.model.booking

data class SPMBookingTable(
    val areaId: String = "",

    val areaName: String = "",

    val tableId: String = "",

    val tableName: String = ""
) {
    /**
     * Only areaId decides null; otherwise areaName "Hall" and tableName "T1" give "Hall - T1".
     */
    fun getDisplay(): String? {
        return if (areaId.isEmpty()) {
            null
        } else "$areaName - $tableName"
    }
}
