/*
 * Reprints every entry of a print-again event through the activity's print provider, gathers their
 * client ids, and after the loop removes those print errors with a single deletePrintErrors call.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.features.event.SPEventPrintAgainMessage
import com.norsano.fnb.staff.printer.model.SPPrintBill
import com.norsano.fnb.staff.printer.model.SPPrintItemChange
import com.norsano.fnb.staff.printer.model.SPPrintLabel
import com.norsano.fnb.staff.printer.model.SPPrintNewCart

internal class PrintAgainErrorCleanup(
  private val event: SPEventPrintAgainMessage,
  private val activity: FnbBaseActivity<*>) : Function0<Unit> {
  override fun invoke() {
    val listDeleteError = mutableListOf<String>()
    event.data.forEach {
      val printData = it.data
      // Bills go out again with billNumber reset to 1, and this mutates the event's object in
      // place.
      if (printData is SPPrintBill) {
        printData.billNumber = 1
      }
      activity.mSPPrintProvider.print(printData, it.printer.applyFor, printAgain = true)
      // Entries whose data has some other type are printed but leave their stored error undeleted.
      when (it.data) {
        is SPPrintNewCart -> listDeleteError.add((it.data as SPPrintNewCart).clientId)
        is SPPrintBill -> listDeleteError.add((it.data as SPPrintBill).clientId)
        is SPPrintItemChange -> listDeleteError.add((it.data as SPPrintItemChange).clientId)
        is SPPrintLabel -> listDeleteError.add((it.data as SPPrintLabel).clientId)
      }
    }
    activity.mSPPrintProvider.deletePrintErrors(listDeleteError, false)
  }
}
