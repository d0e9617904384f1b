package com.norsano.pos

import com.norsano.pos.model.SPPrintAgainData
import com.norsano.pos.model.SPPrintLogData

/**
 * Print outcome callbacks; the failure handlers get print-again data together with the collected
 * logs.
 */
interface SPPrintHandler {

    var modeFailure: Boolean

    fun handlerFalse(data: MutableList<SPPrintAgainData>, logs: MutableList<SPPrintLogData>)

    fun handlerConnectFalse(data: MutableList<SPPrintAgainData>, logs: MutableList<SPPrintLogData>)

    fun handlerLog(data: MutableList<SPPrintLogData>, time: Long)
}
