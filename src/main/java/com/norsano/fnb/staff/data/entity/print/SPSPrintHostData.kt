/*
 * A printer target given only by its name and address.
 */
package com.norsano.fnb.staff.data.entity.print

data class SPSPrintHostData(
     var name: String = "",
     var address: String = ""
) : SPSPrintData()
