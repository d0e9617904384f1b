/*
 * Holds one print job: the rendered bitmap, the target printer, the model and the colour setting,
 * plus mutable status flags and timing. It can turn itself into a record for printing again or for
 * the log.
 */
package com.norsano.pos.model

import android.graphics.Bitmap
import java.util.UUID

/**
 * Each new instance gets a random UUID id and a request time in whole seconds.
 */
data class SPPrintData(
    val id: String =  UUID.randomUUID().toString(),
    val bitmap: Bitmap,
    var isPrint: Boolean = false,
    var timeRequest: Long = System.currentTimeMillis() / 1000,
    var timeOut: Int = 300,
    var isPrinting: Boolean = false,
    val printer: SPMPrint,
    val model: SPPrintModel,
    val setting: SPPrintColorSetting,
    var typePrint: String = "",
) {
    fun toDataPrintAgain(): SPPrintAgainData {
        return SPPrintAgainData(printer, model)
    }

    /**
     * timeStart is divided by 1000, so a value of 5000 is logged as 5, in seconds like
     * timeRequest.
     */
    fun toDataLogPrint(timeStart: Long): SPPrintLogData {
        return SPPrintLogData(
            this.id,
            this.printer,
            this.model,
            this.bitmap,
            timeStart / 1000,
        )
    }
}
