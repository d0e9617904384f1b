/*
 * A USB printer as an SPMPrint subtype, with mutable fields that all have empty or false defaults.
 */
package com.norsano.pos.model

data class SPMPrintUsb(
    var name: String = "",
    var address: String = "",
    var productId: Int = 0,
    var printerName: String = "",
    var isHost: Boolean = false,
    var openDrawer: Boolean = false
) :  SPMPrint()
