/*
 * Printer entry adding name and address to SPMPrint's shared settings.
 */
package com.norsano.pos.model

data class SPMPrintHost(
    var name: String = "",
    var address: String = "",
): SPMPrint()
