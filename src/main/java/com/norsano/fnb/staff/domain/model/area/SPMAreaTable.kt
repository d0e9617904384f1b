/*
 * Area together with its list of tables, which can be turned into a plain SPMArea.
 */
package com.norsano.fnb.staff.domain.model.area

import com.norsano.fnb.staff.domain.model.Model

data class SPMAreaTable(
        var modifiedOn: Long = 0L,
        var tableCount: Int = 0,
        var createdOn: Long = 0L,
        var orderNumber: Int = 0,
        var name: String = "",
        var clientId: String = "",
        var dirty: Int = 0, 
        var isDeleted: Boolean = false,
        var tables: List<SPMTable> = listOf()) : Model() {
    /**
     * Copies every constructor field except tables, which are dropped; the new area's body flags
     * start at their defaults, such as hasNew false and bottomVisible true.
     */
    fun toAreaModel(): SPMArea {
        return SPMArea(
                tableCount = tableCount,
                modifiedOn = modifiedOn,
                createdOn = createdOn,
                orderNumber = orderNumber,
                name = name,
                clientId = clientId,
                dirty = dirty,
                isDeleted = isDeleted
        )
    }
}
