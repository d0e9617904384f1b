/*
 * Wraps a table with its carts and screen state (selection, deposit-only flag, area name) for the
 * table lists. Two wrappers are equal when their tables share a clientId, whatever their carts or
 * flags.
 */
package com.norsano.fnb.staff.features.ui.home.area

import com.norsano.fnb.staff.domain.model.area.SPMTable
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.features.model.ModelView

class TableModelView(val model: SPMTable, var carts: MutableList<SPMCart>) : ModelView() {

  var isSelected: Boolean = false
  var onlyCartDeposit: Boolean = false
  var areaName: String = ""

  fun isEmptyCart() = carts.isEmpty()

  override fun equals(other: Any?): Boolean {
    return if (other !is TableModelView) {
      false
    } else {
      return other.model.clientId == model.clientId
    }
  }

  override fun hashCode(): Int {
    return model.clientId.hashCode()
  }
}
