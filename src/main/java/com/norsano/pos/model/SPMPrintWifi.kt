/*
 * A network printer reached by IP and port, as an SPMPrint subtype.
 */
package com.norsano.pos.model

data class SPMPrintWifi(
    var name: String = "",
    var ip: String = "",
    var port: Int = 0,
    var isHost: Boolean = false,
    var openDrawer: Boolean = false
) : SPMPrint()
