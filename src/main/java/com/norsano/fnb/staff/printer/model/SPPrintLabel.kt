/*
 * Carries the data for one printed label, such as header, table, area, dine type, one item and
 * footer, as an SPPrintModel. Each instance gets a fresh random clientId unless one is passed in.
 */
package com.norsano.fnb.staff.printer.model

import com.norsano.fnb.staff.domain.model.cart.SPMCartItemTable
import com.norsano.pos.model.SPPrintModel
import java.util.UUID

data class SPPrintLabel(
    val header: SPPrintHeader = SPPrintHeader(),
    val tableName: String = "",
    val areaName: String = "",
    val nameInfo: String = "",
    val timePrint: Long = 0,
    val dineType: String = "dine_in",
    val item: SPPrintItem = SPPrintItem(),
    val orderInfo: String = "",
    val footer: String = "",
    val index: String = "",
    val vibCardNumber: String?,
    var clientId:String = UUID.randomUUID().toString(),
    var shippingMethodType: String? = null,
    val tables: List<SPMCartItemTable>? = null
) : SPPrintModel() {

    /**
     * True only when more than one table is attached; a null list counts as zero.
     */
    fun haveTables(): Boolean =(tables?.size?: 0)> 1


    fun getSizeTable(): Int {
        // Counts the tables beyond the first, e.g. 3 tables give 2; a null or empty list gives -1.
        return (tables?.size ?: 0) - 1
    }
}
