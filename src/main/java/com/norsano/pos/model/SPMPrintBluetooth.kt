/*
 * Bluetooth printer entry adding name, address and isHost to SPMPrint.
 */
package com.norsano.pos.model

data class SPMPrintBluetooth (
    var name: String = "",
    var address: String = "",
    var isHost: Boolean = false
): SPMPrint()
