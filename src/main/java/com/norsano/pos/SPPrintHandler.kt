/*
 * Receives print outcomes: print and connection failures pass retry data with logs, and handlerLog
 * gets logs with a time value.
 */
package com.norsano.pos

import com.norsano.pos.model.SPPrintAgainData
import com.norsano.pos.model.SPPrintLogData

interface SPPrintHandler {

    var modeFailure: Boolean

    fun handlerFalse(data: List<SPPrintAgainData>, logs: List<SPPrintLogData>)

    fun handlerConnectFalse(data: List<SPPrintAgainData>, logs: List<SPPrintLogData>)

    fun handlerLog(data: List<SPPrintLogData>, time: Long)
}
