/*
 * Gson payload for a network printer, with its IP and port.
 */
package com.norsano.fnb.staff.data.entity.print

data class SPSPrintWifiData(
        var name: String = "",
        var ip: String = "",
        var port: Int = 0,
        var isHost: Boolean = false
) : SPSPrintData()
