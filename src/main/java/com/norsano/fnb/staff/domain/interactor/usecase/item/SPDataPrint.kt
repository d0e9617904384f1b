/*
 * Bundles a list of print items with a cart view; isNewCart is false unless given.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.item

import com.norsano.fnb.staff.features.model.order.SPCartModelView
import com.norsano.fnb.staff.printer.model.SPPrintItem

class SPDataPrint(val printItems: List<SPPrintItem>, val newCart: SPCartModelView, val isNewCart: Boolean = false)
