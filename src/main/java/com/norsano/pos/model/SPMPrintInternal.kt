/*
 * Printer entry adding name and isHost to SPMPrint's shared settings.
 */
package com.norsano.pos.model

data class SPMPrintInternal(
    var name: String = "",
    var isHost: Boolean = false
): SPMPrint()
