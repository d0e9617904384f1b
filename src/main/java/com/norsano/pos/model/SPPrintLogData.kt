/*
 * Bundles one print request: the target printer, its print model, a bitmap and the request time.
 */
package com.norsano.pos.model

import android.graphics.Bitmap

data class SPPrintLogData(val id: String,
                          val printer: SPMPrint,
                          val data: SPPrintModel,
                          val bitmap: Bitmap,
                          val timeRequest: Long)
