/*
 * Gson payload for an internal printer, kept in the info JSON.
 */
package com.norsano.fnb.staff.data.entity.print

data class SPSPrintInternalData(
        var name: String = "",
        var isHost: Boolean = false
) : SPSPrintData()
