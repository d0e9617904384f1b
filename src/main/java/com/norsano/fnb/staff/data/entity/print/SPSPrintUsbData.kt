/*
 * Gson payload for a USB printer, with its address, product id and name.
 */
package com.norsano.fnb.staff.data.entity.print

data class SPSPrintUsbData(
        var name: String = "",
        var address: String = "",
        var productId: Int = 0,
        var printerName: String = "",
        var isHost: Boolean = false
) : SPSPrintData()
