/*
 * Holds one print log entry as a Model: strings default to empty and numbers to zero, but the
 * SPPrintModel data must be supplied.
 */
package com.norsano.fnb.staff.domain.model.log_print

import com.norsano.fnb.staff.domain.model.Model
import com.norsano.pos.model.SPPrintModel

data class SPMLogPrint(
    val clientId: String = "",
    val printType: String = "",
    val printMethod: String = "",
    val deviceId: String = "",
    val printerName: String = "",
    val status: String = "",
    val size: Int = 0,
    val time: Long = 0,
    val timeComplete: Long = 0,
    val data: SPPrintModel
):Model()
