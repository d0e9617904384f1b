/*
 * Groups three Long time values for label, order and kitchen printing.
 */
package com.norsano.fnb.staff.data.entity.print

data class SPSPrintAbortInfoData(
     var timeLabel: Long = 0,
     var timeOrder: Long = 0,
     var timeKitchen: Long = 0
)
