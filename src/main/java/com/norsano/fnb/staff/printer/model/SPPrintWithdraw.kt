/*
 * An SPPrintModel holding a header, a Long time, a cashier name, BigDecimal money and a note;
 * every field has a default, so it can be built with no arguments.
 */
package com.norsano.fnb.staff.printer.model

import com.norsano.pos.model.SPPrintModel
import java.math.BigDecimal

data class SPPrintWithdraw(val header: SPPrintHeader = SPPrintHeader(),
                           val time: Long = 0,
                           val cashierName: String = "",
                           val money: BigDecimal = BigDecimal.ZERO,
                           val note: String = ""):SPPrintModel()
