/*
 * Pairs a printer with its print model so that a job can be sent again.
 */
package com.norsano.pos.model

data class SPPrintAgainData(
    val printer: SPMPrint,
    val data: SPPrintModel,
)
