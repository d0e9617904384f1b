/*
 * Wraps one cart with a printCancel flag that defaults to false.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.item

import com.norsano.fnb.staff.domain.model.cart.SPMCart

class SPDataPrintCartModel(val cart: SPMCart, val printCancel: Boolean = false)
