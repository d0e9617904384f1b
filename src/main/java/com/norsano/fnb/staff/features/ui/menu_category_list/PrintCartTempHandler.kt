/*
 * Adapts a print callback into a function object and forwards the possibly null list of bills to
 * printHandler unchanged.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import com.norsano.fnb.staff.printer.model.SPPrintBill

class PrintCartTempHandler(
    private val printHandler: (list: List<SPPrintBill>?) -> Unit
) : (List<SPPrintBill>?) -> Unit {

  override fun invoke(list: List<SPPrintBill>?) {
    printHandler.invoke(list)
  }
}
