package com.norsano.pos.model

/**
 * The genCopy when has no branch for this type, so genCopy returns this same instance.
 */
data class SPMPrintInternal(
    var name: String = "",
    var isHost: Boolean = false
): SPMPrint()
